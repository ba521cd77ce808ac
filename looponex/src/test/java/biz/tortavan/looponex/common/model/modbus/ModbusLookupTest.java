/*
 * Checks the lookups of ModbusDataType and ModbusFunctionCd by code and by name, their fallbacks,
 * and the address and array helpers.
 */
package biz.tortavan.looponex.common.model.modbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ModbusLookupTest {

    @Test
    public void dataTypeLookupFallsBackToInt32() {
        assertEquals(ModbusDataType.FLOAT32, ModbusDataType.of(8));
        assertEquals(ModbusDataType.UINT16, ModbusDataType.of("UINT16"));
        // An unknown code or name gives INT32 rather than null.
        assertEquals(ModbusDataType.INT32, ModbusDataType.of(99));
        assertEquals(ModbusDataType.INT32, ModbusDataType.of("DOUBLE"));
        // 4294967295 is 2^32 - 1, the largest unsigned 32-bit value.
        assertEquals(4294967295L, ModbusDataType.UINT32.getMaxValue());
    }

    @Test
    public void functionCodeLookupAndEntityAddress() {
        assertEquals(ModbusFunctionCd.WRITE_MULTIPLE_REGISTERS, ModbusFunctionCd.of(0x10));
        // An unknown int code falls back to READ_INPUT_REGISTERS, but an unknown name gives null.
        assertEquals(ModbusFunctionCd.READ_INPUT_REGISTERS, ModbusFunctionCd.of(0x7f));
        assertEquals(ModbusFunctionCd.WRITE_COIL, ModbusFunctionCd.of("WRITE_COIL"));
        assertNull(ModbusFunctionCd.of("READ_FIFO_QUEUE"));

        // The results fit subtracting the range base: 40001 - 40001 = 0, 30010 - 30001 = 9, 10100
        // - 10001 = 99.
        assertEquals(0, ModbusFunctionCd.READ_MULTIPLE_REGISTERS.entityAddress(40001));
        assertEquals(9, ModbusFunctionCd.READ_INPUT_REGISTERS.entityAddress(30010));
        assertEquals(99, ModbusFunctionCd.READ_INPUT_DISCRETES.entityAddress(10100));
    }

    @Test
    public void valueAndLabelArraysFollowDeclarationOrder() {
        // Both arrays follow declaration order, eight constants.
        assertArrayEquals(new int[] {0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x0F, 0x10}, ModbusFunctionCd.valueArray());
        String[] labels = ModbusFunctionCd.labelArray();
        assertEquals(8, labels.length);
        assertEquals("READ_COILS", labels[0]);
        assertEquals("WRITE_MULTIPLE_REGISTERS", labels[7]);
    }
}
