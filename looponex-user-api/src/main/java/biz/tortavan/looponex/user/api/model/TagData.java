/*
 * Serializable sample of one tag item: its name, its value as text, a quality code and the
 * collection time. setTagItemName(tag, item) joins two name parts with a dot. isGoodQuality tests
 * the quality code against the _QUALITY_GOOD mask.
 */
package biz.tortavan.looponex.user.api.model;

import java.io.Serializable;
import java.util.Date;

public class TagData implements Serializable
{
	/**
	 * Parses binary 11000000, which is 192, with bits 7 and 6 set.
	 */
	public static final int _QUALITY_GOOD = Integer.parseInt ("11000000", 2);// QualityCodeの正常値

	private String tagItemName;		// タグアイテム名称
	private String tagValue;			// タグ値
	private Integer qualityCode;	// 品質コード
	private Date collectDateTime;	// データ収集日時

	public TagData() {
	}
	/**
	 * Takes a primitive int, so a code set here is never null.
	 */
	public TagData(String tagItemName, String tagValue, int qualityCode, Date collectDateTime) {
		this.tagItemName = tagItemName;
		this.tagValue = tagValue;
		this.qualityCode = qualityCode;
		this.collectDateTime = collectDateTime;
	}

	public String getTagItemName() {
		return tagItemName;
	}
	public void setTagItemName(String tagItemName) {
		this.tagItemName = tagItemName;
	}
	/**
	 * タグアイテム名設定（タグ名称と分離されている）
	 */
	public void setTagItemName(String tagName, String itemName) {
		// A null or empty item keeps the bare tag name; e.g. ("TAG1","PV") gives "TAG1.PV" and
		// ("TAG1","") gives "TAG1".
		if (itemName != null && !itemName.equals("")) {
			this.tagItemName = tagName + "." + itemName;
		} else {
			this.tagItemName = tagName;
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

	public Date getCollectDateTime() {
		return collectDateTime;
	}
	public void setCollectDateTime(Date collectDateTime) {
		this.collectDateTime = collectDateTime;
	}

	/**
	 * 品質コードが正常かを返す
	 * 品質コードの上位2bitが11であることを期待
	 * @return true:11,false:11以外
	 */
	public boolean isGoodQuality() {
		if (qualityCode != null) {
			// Only bits 7 and 6 are kept, so 192, 193 and 255 are good while 128 or 64 are not. A
			// null code counts as bad.
			int judge = (qualityCode & _QUALITY_GOOD);
			if (judge == _QUALITY_GOOD) return true;
		}
		return false;
	}
}
