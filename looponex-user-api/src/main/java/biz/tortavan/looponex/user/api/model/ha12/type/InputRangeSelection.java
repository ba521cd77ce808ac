/*
 * Enumerates input ranges keyed by codes that use only the bits in mask, each with low and high
 * bounds rl and rh; of masks off all other bits before the lookup.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

/**
 * Input range selection.
 */
public enum InputRangeSelection implements TypeInterface<InputRangeSelection> {
    /**
     * Bounds are stored as written, for example -20000 and 20000 for this constant.
     */
    MINUS_10V_PLUS_10V(0x0000, "HA12.InputRangeSelection.MINUS_10V_PLUS_10V", 1000 * -20, 1000 * 20),
    ZERO_V_PLUS_10V(0x2000, "HA12.InputRangeSelection.ZERO_V_PLUS_10V", 1000 * 0, 1000 * 20),
    MINUS_5V_PLUS_5V(0x4000, "HA12.InputRangeSelection.MINUS_5V_PLUS_5V", 1000 * -10, 1000 * 10),
    PLUS_1V_PLUS_5V(0x6000, "HA12.InputRangeSelection.PLUS_1V_PLUS_5V", 1000 * 2, 1000 * 10),
    MINUS_2_5V_PLUS_2_5V(0x8000, "HA12.InputRangeSelection.MINUS_2_5V_PLUS_2_5V", 1000 * -5, 1000 * 5),
    ;

    public static final int mask = 0xE000;

    private int value;
    private String label;
    private int rl;
    private int rh;

    private InputRangeSelection(int value, String label, int rl, int rh) {
        this.value = value;
        this.label = label;
        this.rl = rl;
        this.rh = rh;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public int getRl() {
        return rl;
    }

    public int getRh() {
        return rh;
    }

    /**
     * For 0x4123, masking gives 0x4000 and so MINUS_5V_PLUS_5V; masked values with no constant,
     * such as 0xA000, fall back to MINUS_10V_PLUS_10V.
     */
    public static InputRangeSelection of(int value) {
        return TypeInterface.getEnum(value & mask, InputRangeSelection.class, InputRangeSelection.MINUS_10V_PLUS_10V);
    }
}
