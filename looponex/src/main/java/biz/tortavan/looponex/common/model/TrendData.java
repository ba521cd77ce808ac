/*
 * Adds a Date to a tag reading; setting it does not change the inherited timestamp, which is kept
 * in seconds.
 */
package biz.tortavan.looponex.common.model;

import java.io.Serializable;
import java.util.Date;

public class TrendData extends TagProcessData implements Serializable {

    private Date dateTime;

    public Date getDateTime() {
        return dateTime;
    }
    public void setDateTime(Date iDateTime) {
        dateTime	= iDateTime;
    }

}
