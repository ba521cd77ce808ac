/*
 * Holds one core tag's definition, its name, comment, unit and scale range, each set and read
 * through plain accessors.
 */
package biz.tortavan.looponex.user.api.model;

import java.io.Serializable;

public class CoreTagItemInf implements Serializable{
	private String tagItemName;
	public String getTagItemName() {
		return tagItemName;
	}
	public void setTagItemName(String tagItemName) {
		this.tagItemName = tagItemName;
	}

	private String tagComment;
	public String getTagComment() {
		return tagComment;
	}
	public void setTagComment(String tagComment) {
		this.tagComment = tagComment;
	}

	private String tagUnit;
	public String getTagUnit() {
		return tagUnit;
	}
	public void setTagUnit(String tagUnit) {
		this.tagUnit = tagUnit;
	}

	/**
	 * Boxed, so an unset scale reads back as null rather than 0.0.
	 */
	private Double scaleHigh;
	public Double getScaleHigh() {
		return scaleHigh;
	}
	public void setScaleHigh(Double scaleHigh) {
		this.scaleHigh = scaleHigh;
	}

	private Double scaleLow;
	public Double getScaleLow() {
		return scaleLow;
	}
	public void setScaleLow(Double scaleLow) {
		this.scaleLow = scaleLow;
	}
}
