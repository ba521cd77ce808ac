/*
 * Serializable bean that holds one subsystem tag's settings, mostly in nullable boxed fields with
 * plain getters and setters. jointAddr is split on dashes when a getter asks for it, giving unit,
 * slot, channel and device-type parts, and any parse failure yields null instead of an exception.
 * The scale bounds can also be rendered as text, using the format field as a DecimalFormat
 * pattern. Nothing is cached, so each derived getter reflects the field values at the moment it is
 * called.
 */
package biz.tortavan.looponex.common.model;

import java.io.Serializable;
import java.text.DecimalFormat;

public class SubsystemTagInf implements Serializable {
	private Integer id;
	private String tagNo;
    private String tagComment;
    private Integer saveType;
    private Integer procSeq;
	/**
	 * Dash-separated address; the derived getters read its first, second, second-to-last and last
	 * fields.
	 */
	private String jointAddr;
	private Integer funcBlkType;
	private Integer convertType;
	/**
	 * DecimalFormat pattern for the scale strings; a null or empty value falls back to "0.000".
	 */
	private String format;
    private Integer dataType;
    private Double gain;
    private Double bias;
	private Double scaleHigh;
	private Double scaleLow;
	private String tagUnit;
	private Integer userFuncHaveFlg;
    private String userFunc;
    private Integer setStatus;
    private Double setValue;
    private String sumVal;
	private Integer sumTimeUnit;
	private String onct;
	private String ontm;
	private String lblComment;
	private String updUsr;
	private Long updDate;
    private String modbusDataType;
    private Integer modbusStringSize;
    /**
     * Unit of measurement for display
     */
    private String tagUnitForDisplay;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

	public String getTagNo() {
		return tagNo;
	}
	public void setTagNo( String tagNo ) {
		this.tagNo = tagNo;
	}
	public String getTagComment() {
		return tagComment;
	}
	public void setTagComment( String tagComment ) {
		this.tagComment = tagComment;
	}
	public Integer getSaveType() {
		return saveType;
	}
	public void setSaveType( Integer saveType ) {
		this.saveType = saveType;
	}
	public String getJointAddr() {
		return jointAddr;
    }
	public void setJointAddr( String jointAddr ) {
		this.jointAddr = jointAddr;
	}

    public Integer getProcSeq() {
        return procSeq;
    }
    public void setProcSeq( Integer procSeq ) {
        this.procSeq = procSeq;
    }

	public Integer getFuncBlkType() {
		return funcBlkType;
	}
	public void setFuncBlkType( Integer funcBlkType ) {
		this.funcBlkType = funcBlkType;
	}
	public Integer getConvertType() {
		return convertType;
	}
	public void setConvertType( Integer convertType ) {
		this.convertType = convertType;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat( String format ) {
		this.format = format;
	}
	public Integer getDataType() {
		return dataType;
	}
	public void setDataType( Integer dataType ) {
		this.dataType = dataType;
	}
    public Double getGain() {
        return gain;
    }
    public void setGain( Double gain ) {
        this.gain = gain;
    }
    public Double getBias() {
        return bias;
    }
    public void setBias( Double bias ) {
        this.bias = bias;
    }
    public Double getScaleHigh() {
		return scaleHigh;
	}
	public void setScaleHigh( Double scaleHigh ) {
		this.scaleHigh = scaleHigh;
	}
	public Double getScaleLow() {
		return scaleLow;
	}
	public void setScaleLow( Double scaleLow ) {
		this.scaleLow = scaleLow;
	}
	public String getTagUnit() {
		return tagUnit;
	}
	public void setTagUnit( String tagUnit ) {
		this.tagUnit = tagUnit;
	}
    public Integer getUserFuncHaveFlg() {
        return userFuncHaveFlg;
    }
    public void setUserFuncHaveFlg( Integer userFuncHaveFlg ) {
        this.userFuncHaveFlg = userFuncHaveFlg;
    }
    public String getUserFunc() {
        return userFunc;
    }
    public void setUserFunc( String userFunc ) {
        this.userFunc = userFunc;
    }
    public Integer getSetStatus() {
        return setStatus;
    }
    public void setSetStatus( Integer setStatus ) {
        this.setStatus = setStatus;
    }
    public Double getSetValue() {
        return setValue;
    }
    public void setSetValue( Double setValue ) {
        this.setValue = setValue;
    }
    public String getSumVal() {
		return sumVal;
	}
	public void setSumVal( String sumVal ) {
		this.sumVal = sumVal;
	}
	public Integer getSumTimeUnit() {
		return sumTimeUnit;
	}
	public void setSumTimeUnit( Integer sumTimeUnit ) {
		this.sumTimeUnit = sumTimeUnit;
	}
	public String getOnct() {
		return onct;
	}
	public void setOnct( String onct ) {
		this.onct = onct;
	}
	public String getOntm() {
		return ontm;
	}
	public void setOntm( String ontm ) {
		this.ontm = ontm;
	}
	public String getLblComment() {
		return lblComment;
	}
	public void setLblComment( String lblComment ) {
		this.lblComment = lblComment;
	}
	public String getUpdUsr() {
		return updUsr;
	}
	public void setUpdUsr( String updUsr ) {
		this.updUsr = updUsr;
	}
	public Long getUpdDate() {
		return updDate;
	}
	public void setUpdDate( Long updDate ) {
		this.updDate = updDate;
	}
    public String getModbusDataType() {
        return modbusDataType;
    }

    public void setModbusDataType(String modbusDataType) {
        this.modbusDataType = modbusDataType;
    }

    public Integer getModbusStringSize() {
        return modbusStringSize;
    }

    public void setModbusStringSize(Integer modbusStringSize) {
        this.modbusStringSize = modbusStringSize;
    }

    public String getTagUnitForDisplay() {
        return tagUnitForDisplay;
    }

    public void setTagUnitForDisplay(String tagUnitForDisplay) {
        this.tagUnitForDisplay = tagUnitForDisplay;
    }

    /**
     * Get unit No from jointAddr.
     * @return UnitNo.
     */
    public Integer getUnitNo() {
        // Takes the text before the first dash, so "1-2-3" gives 1. A null jointAddr, a
        // non-numeric field and an int overflow all land in the catch and give null.
        try {
            String uNo = jointAddr.split( "-" )[0];
            return Integer.parseInt( uNo );
        }
        catch( Exception e ) {
            return null;
        }
    }

    /**
     * Get slot No from jointAddr.
     * @return slot No.
     */
    public Integer getSlotNo() {
        // Reads the second field, so "1-2-3" gives 2. An address with no dash has no index 1, so
        // the out-of-bounds exception is caught and null is returned.
        try {
            String sNo = jointAddr.split( "-" )[1];
            return Integer.parseInt( sNo );
        }
        catch( Exception e ) {
            return null;
        }
    }

    /**
     * Get channel No from jointAddr.
     * @return channel No.
     */
    public Integer getChanNo() {
        try {
            // Uses the last field, so "1-2-3" gives 3, "1-2-AI-7" gives 7 and a dashless "5" gives
            // 5. String.split drops trailing empty fields, so "1-2-" yields 2.
            String[] str = jointAddr.split( "-" );
            String cNo = str[str.length - 1];
            return Integer.parseInt( cNo );
        }
        catch( Exception e ) {
            return null;
        }
    }

    /**
     * Get Device Type from jointAddr.
     * @return Device type.
     */
    public String getDeviceType() {
        try {
            String[] str = jointAddr.split( "-" );
            // Only addresses with four or more fields have a device type, taken second from the
            // end: "1-2-AI-7" gives "AI", while "1-2-7" gives null.
            if( str.length <= 3 ) {
                return null;
            }
            return str[str.length - 2];
        } catch( Exception e ) {
            return null;
        }
    }

    /**
     * Get formatted getScaleHigh.
     *
     * @return high scale value string.
     */
    public String getScaleHighStr() {
        // A null bound yields an empty string, not the text "null".
        if( getScaleHigh() == null ) {
            return "";
        }

        if( getFormat() == null || getFormat().isEmpty() ) {
            // Without a pattern the bound gets three decimals, so 12.5 becomes "12.500".
            // DecimalFormat uses the default locale's symbols, so the decimal separator may not be
            // a dot.
            return new DecimalFormat( "0.000" ).format( getScaleHigh() );
        }

        // An invalid pattern makes the DecimalFormat constructor throw IllegalArgumentException,
        // which is not caught here, unlike in the jointAddr getters.
        return new DecimalFormat( getFormat() ).format( getScaleHigh() );
    }

    /**
     * Get formatted getScaleLow.
     * @return low scale value string.
     */
    public String getScaleLowStr() {
        // Follows the same rules as getScaleHighStr for scaleLow. A new DecimalFormat is built on
        // each call, so a changed format takes effect at once.
        if( getScaleLow() == null ) {
            return "";
        }

        if( getFormat() == null || getFormat().isEmpty() ) {
            return new DecimalFormat( "0.000" ).format( getScaleLow() );
        }

        return new DecimalFormat( getFormat() ).format( getScaleLow() );
    }
}
