/*
 * Enumerates whether a channel's scaling is off or on, each paired with an int code and a label
 * string.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

/**
 * Scaling.
 */
public enum Scaling implements TypeInterface<Scaling> {
    DISABLE(0, "HA12.Scaling.DISABLE"),
    ENABLE(1, "HA12.Scaling.ENABLE"),
    ;

    private int value;
    private String label;

    private Scaling(int value, String label) {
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
     * Maps an int code back via TypeInterface.getEnum, with DISABLE as the default argument.
     */
    public static Scaling of(int value) {
        return TypeInterface.getEnum(value, Scaling.class, Scaling.DISABLE);
    }
}
