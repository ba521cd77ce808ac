/*
 * Enumerates whether a channel is an acquisition target, each constant paired with an int code and
 * a label string.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

/**
 * Acquisition target.
 */
public enum AcquisitionTarget implements TypeInterface<AcquisitionTarget> {
    DISABLE(0, "HA12.AcquisitionTarget.DISABLE"),
    ENABLE(1, "HA12.AcquisitionTarget.ENABLE"),
    ;

    private int value;
    private String label;

    private AcquisitionTarget(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Looks up by int code through TypeInterface.getEnum, passing DISABLE as the default constant.
     */
    public static AcquisitionTarget of(int value) {
        return TypeInterface.getEnum(value, AcquisitionTarget.class, AcquisitionTarget.DISABLE);
    }
}
