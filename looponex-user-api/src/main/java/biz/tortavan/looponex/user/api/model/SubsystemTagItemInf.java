/*
 * Serializable bean holding one tag item's settings: unit, slot and channel numbers, conversion
 * values (gain, bias, scale range, data and convert type), a display pattern, an optional user
 * function, summing flags, a set value and last-update info. Most members are plain accessors. The
 * ...Str methods read the format field and turn setValue, scaleHigh or scaleLow into display text
 * with java.text.DecimalFormat, so format must hold a valid DecimalFormat pattern before they are
 * called. A null value or a blank format gives an empty string instead of an exception.
 */
package biz.tortavan.looponex.user.api.model;

import java.io.Serializable;
import java.text.DecimalFormat;

public class SubsystemTagItemInf implements Serializable{
	private Integer id;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}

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

	private Integer saveType;
	public Integer getSaveType() {
		return saveType;
	}
	public void setSaveType(Integer saveType) {
		this.saveType = saveType;
	}

	private Integer procSeq;
	public Integer getProcSeq() {
		return procSeq;
	}
	public void setProcSeq(Integer procSeq) {
		this.procSeq = procSeq;
	}

	private Integer unitNo;
	public Integer getUnitNo() {
		return unitNo;
	}
	public void setUnitNo(Integer unitNo) {
		this.unitNo = unitNo;
	}

	private Integer slotNo;
	public Integer getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(Integer slotNo) {
		this.slotNo = slotNo;
	}

	private Integer chanNo;
	public Integer getChanNo() {
		return chanNo;
	}
	public void setChanNo(Integer chanNo) {
		this.chanNo = chanNo;
	}

	private String deviceType;
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	private String jointAddr;
	public String getJointAddr() {
		return jointAddr;
	}
	public void setJointAddr(String jointAddr) {
		this.jointAddr = jointAddr;
	}

	private Integer funcBlkType;
	public Integer getFuncBlkType() {
		return funcBlkType;
	}
	public void setFuncBlkType(Integer funcBlkType) {
		this.funcBlkType = funcBlkType;
	}

	private Integer convertType;
	public Integer getConvertType() {
		return convertType;
	}
	public void setConvertType(Integer convertType) {
		this.convertType = convertType;
	}

	/**
	 * Pattern passed to new DecimalFormat(...) by getSetValueAStr, getScaleHighStr and
	 * getScaleLowStr. Null or empty makes all three return "", and a malformed pattern makes the
	 * DecimalFormat constructor throw IllegalArgumentException.
	 */
	private String format;

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	private Integer dataType;

	public Integer getDataType() {
		return dataType;
	}
	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	private Double gain;
	public Double getGain() {
		return gain;
	}
	public void setGain(Double gain) {
		this.gain = gain;
	}

	private Double bias;
	public Double getBias() {
		return bias;
	}
	public void setBias(Double bias) {
		this.bias = bias;
	}

	/**
	 * Boxed Double, so it may be null; getScaleHighStr returns "" while it is.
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

	private String tagUnit;

	public String getTagUnit() {
		return tagUnit;
	}
	public void setTagUnit(String tagUnit) {
		this.tagUnit = tagUnit;
	}

	private Integer userFuncHaveFlg;
	public Integer getUserFuncHaveFlg() {
		return userFuncHaveFlg;
	}

	public void setUserFuncHaveFlg(Integer userFuncHaveFlg) {
		this.userFuncHaveFlg = userFuncHaveFlg;
	}

	private String userFunc;

	public String getUserFunc() {
		return userFunc;
	}
	public void setUserFunc(String userFunc) {
		this.userFunc = userFunc;
	}

	private Integer setStatus;

	public Integer getSetStatus() {
		return setStatus;
	}
	public void setSetStatus(Integer setStatus) {
		this.setStatus = setStatus;
	}

	/**
	 * Boxed, so it may be null; the two set-value string methods below treat null as no value and
	 * return "".
	 */
	private Double setValue;
	public Double getSetValue() {
		return setValue;
	}
	public void setSetValue(Double setValue) {
		this.setValue = setValue;
	}
	// 設定値をフォーマットに従って文字列化（フォーマット未設定時は空文字）
	public String getSetValueAStr() {
		// The null value is checked before the format is read, so an unset value gives "" even
		// when a format exists.
		if ( setValue == null ) return "";
		if ( getFormat() == null || getFormat().isEmpty() ) return "";
		// A new DecimalFormat is built on each call from the current format; e.g. format "0.00"
		// with setValue 3.14159 gives "3.14", and "#,##0.0" with 1234.56 gives "1,234.6".
		return (new DecimalFormat(getFormat())).format(setValue);
	}
	// 設定値を整数形式で文字列化
	public String getSetValueDStr() {
		if ( setValue == null ) return "";
		// Unlike getSetValueAStr this ignores the format field. Pattern "#" drops the fraction
		// using DecimalFormat's default half-even rounding, so 2.5 gives "2" and 3.5 gives "4".
		return (new DecimalFormat("#")).format(setValue);
	}

	private String sumValFlg;
	public String getSumValFlg() {
		return sumValFlg;
	}
	public void setSumValFlg(String sumValFlg) {
		this.sumValFlg = sumValFlg;
	}

	private Integer sumTimeUnit;

	public Integer getSumTimeUnit() {
		return sumTimeUnit;
	}

	public void setSumTimeUnit(Integer sumTimeUnit) {
		this.sumTimeUnit = sumTimeUnit;
	}

	private String onctFlg;

	public String getOnctFlg() {
		return onctFlg;
	}
	public void setOnctFlg(String onctFlg) {
		this.onctFlg = onctFlg;
	}

	private String ontmFlg;
	public String getOntmFlg() {
		return ontmFlg;
	}
	public void setOntmFlg(String ontmFlg) {
		this.ontmFlg = ontmFlg;
	}

	private String lblComment;
	public String getLblComment() {
		return lblComment;
	}
	public void setLblComment(String lblComment) {
		this.lblComment = lblComment;
	}

	private String inputKey;
	public String getInputKey() {
		return inputKey;
	}
	public void setInputKey(String inputKey) {
		this.inputKey = inputKey;
	}

	private String updUsr;
	public String getUpdUsr() {
		return updUsr;
	}
	public void setUpdUsr(String updUsr) {
		this.updUsr = updUsr;
	}

	private Long updDate;

	public Long getUpdDate() {
		return updDate;
	}
	public void setUpdDate(Long updDate) {
		this.updDate = updDate;
	}
	// スケール上限値をフォーマットに従って文字列化（フォーマット未設定時は空文字）
	public String getScaleHighStr() {
		// Same null-then-format order as getSetValueAStr, applied to scaleHigh; e.g. format "0.0"
		// with scaleHigh 100 gives "100.0".
		if ( getScaleHigh() == null ) return "";
		if ( getFormat() == null || getFormat().isEmpty() ){
			return "";
		}else{
			return (new DecimalFormat(getFormat())).format(getScaleHigh());
		}
	}
	// スケール下限値をフォーマットに従って文字列化（フォーマット未設定時は空文字）
	public String getScaleLowStr() {
		// Mirrors getScaleHighStr for scaleLow and shares the same format, so both ends of the
		// range print with the same decimals; e.g. "0.0" with -20 gives "-20.0".
		if ( getScaleLow() == null ) return "";
		if ( getFormat() == null || getFormat().isEmpty() ){
			return "";
		}else{
			return (new DecimalFormat(getFormat())).format(getScaleLow());
		}
	}
}
