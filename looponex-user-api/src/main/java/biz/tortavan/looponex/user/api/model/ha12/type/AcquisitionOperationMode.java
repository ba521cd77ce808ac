/*
 * Enumerates acquisition modes, each pairing an integer code with a label key and a buffer size;
 * of resolves a code through TypeInterface.getEnum.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

/**
 * Acquisition operation mode.
 */
public enum AcquisitionOperationMode implements TypeInterface<AcquisitionOperationMode> {
    /**
     * Buffer sizes are products of 1024: SINGLE gives 2097152, REPETITIVE 1048576 and CONTINUOUS
     * 2048.
     */
    SINGLE(0, "HA12.AcquisitionOperationMode.SINGLE", 2*1024*1024),
    REPETITIVE(1, "HA12.AcquisitionOperationMode.REPETITIVE", 1*1024*1024),
    CONTINUOUS(2, "HA12.AcquisitionOperationMode.CONTINUOUS", 2*1024),
    ;

    private int value;
    private String label;
    private long bufferSize;

    private AcquisitionOperationMode(int value, String label, int bufferSize) {
        this.value = value;
        this.label = label;
        this.bufferSize = bufferSize;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public long getBufferSize() {
        return bufferSize;
    }

    /**
     * A code that matches no constant, such as 7, yields SINGLE instead of throwing.
     */
    public static AcquisitionOperationMode of(int value) {
        return TypeInterface.getEnum(value, AcquisitionOperationMode.class, AcquisitionOperationMode.SINGLE);
    }

}
