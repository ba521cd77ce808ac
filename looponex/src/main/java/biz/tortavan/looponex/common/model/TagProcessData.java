/*
 * Serializable record of one tag reading: a tag item name, its value as text, a quality code and a
 * collection time kept in seconds. Quality is judged by masking the code with _QUALITY_GOOD, and
 * the time can be read back in milliseconds.
 */
package biz.tortavan.looponex.common.model;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class TagProcessData implements Serializable {
    /**
     * Binary 11000000 is 192 (0xc0), the same value as QUALITY_CODE.GOOD.
     */
    public static final int _QUALITY_GOOD = Integer.parseInt( "11000000", 2 );

	private String tagItem;		// Tag name or TagName.Item
	private String tagValue;
	private Integer qualityCode;
	private Long collectTimestamp;

    public TagProcessData() {
    }

	/**
	 * The primitive arguments are boxed, so qualityCode and collectTimestamp are never null after
	 * this constructor.
	 */
	public TagProcessData(String tagItem, String tagValue, int qualityCode, long collectTimestamp) {
		this.tagItem = tagItem;
		this.tagValue = tagValue;
		this.qualityCode = qualityCode;
		this.collectTimestamp = collectTimestamp;
	}

	public String getTagItem() {
		return tagItem;
	}
	public void setTagItem(String tagItem) {
		this.tagItem = tagItem;
	}
	public void setTagItem(String tagName, String itemName) {
		// A null or empty item leaves the bare tag name; otherwise a dot joins the two, so "T1"
		// and "PV" give "T1.PV".
		if (itemName == null || itemName.equals("")) {
			this.tagItem = tagName;
			
		} else {
			this.tagItem = tagName + "." + itemName;
		}
	}
	public String getTagValue() {
		return tagValue;
	}
	public void setTagValue(String tagValue) {
		this.tagValue = tagValue;
	}
	public Integer getQualityCode() {
		return qualityCode;
	}
	public void setQualityCode(Integer qualityCode) {
		this.qualityCode = qualityCode;
	}
	public Long getCollectTimestamp() {
		return collectTimestamp;
	}

	public Long getCollectTimestampMilli() {
        if (collectTimestamp == null) {
            return null;
        }
	    // Converts seconds to milliseconds, so 90 becomes 90000; TimeUnit saturates at
	    // Long.MAX_VALUE instead of overflowing.
	    return TimeUnit.SECONDS.toMillis(collectTimestamp);
	}
	
	public void setCollectTimestamp(Long collectTimestamp) {
		this.collectTimestamp = collectTimestamp;
	}
    /**
     * check whether good quality or not
     * @return true:good false:bad/uncertain
     */
    public boolean isGoodQuality() {
        if( this.qualityCode != null ) {
            // Both top bits must be set: 0xc4 masks to 0xc0 and passes, while 0x40 fails. A null
            // code is never good.
            int judge = this.qualityCode & TagProcessData._QUALITY_GOOD;
            if( judge == TagProcessData._QUALITY_GOOD ){
                return true;
            }
        }

        return false;
    }
}
