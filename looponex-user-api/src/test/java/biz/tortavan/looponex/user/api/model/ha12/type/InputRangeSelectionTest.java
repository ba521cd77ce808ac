/*
 * Checks that InputRangeSelection.of picks the range from masked bits; the extra low bit in 0x2001
 * doesn't change the result.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InputRangeSelectionTest {

    @Test
    public void rangeIsReadFromItsMaskedBitsOfTheRegister() {
        assertEquals(InputRangeSelection.ZERO_V_PLUS_10V, InputRangeSelection.of(0x2001));
        assertEquals(InputRangeSelection.PLUS_1V_PLUS_5V, InputRangeSelection.of(0x6000));
    }
}
