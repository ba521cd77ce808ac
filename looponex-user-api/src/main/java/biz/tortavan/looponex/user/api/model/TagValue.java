/*
 * Plain web-API pair of a tag item name and its value as text, with no checks or conversion.
 */
package biz.tortavan.looponex.user.api.model;

/**
 *［WebAPI］タグアイテム値
 */
public class TagValue {
	private String tagItemName;// タグアイテム名称
	public String getTagItemName() {
		return tagItemName;
	}
	public void setTagItemName(String tagItemName) {
		this.tagItemName = tagItemName;
	}

	private String value;		//タグアイテム値
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
