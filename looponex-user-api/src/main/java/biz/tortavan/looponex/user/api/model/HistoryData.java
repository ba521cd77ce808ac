/*
 * Serializable tag sample that adds its own timestamp field to everything TagData already holds.
 */
package biz.tortavan.looponex.user.api.model;

import java.io.Serializable;
import java.util.Date;

public class HistoryData extends TagData implements Serializable
{
	private Date dateTime;

	public Date getDateTime() {
		return dateTime;
	}
	public void setDateTime(Date iDateTime) {
		dateTime = iDateTime;
	}
}
