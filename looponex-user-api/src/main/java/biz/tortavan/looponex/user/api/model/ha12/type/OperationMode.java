/*
 * Enumerates the stop and run modes, each with the int code getValue returns and a label string.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

/**
 * Operation mode.
 */
public enum OperationMode implements TypeInterface<OperationMode> {
    STOP(0, "HA12.OperationMode.STOP"),
    RUN(1, "HA12.OperationMode.RUN"),
    ;

    private int value;
    private String label;

    private OperationMode(int value, String label) {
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
     * Resolves an int code through TypeInterface.getEnum with STOP given as the default.
     */
    public static OperationMode of(int value) {
        return TypeInterface.getEnum(value, OperationMode.class, OperationMode.STOP);
    }
}
