/*
 * Checks SubsystemTagItemInf's value and scale string getters, and the quality test of TagData and
 * HistoryData.
 */
package biz.tortavan.looponex.user.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class SubsystemTagItemInfTest {

    @Test
    public void valueStringsNeedAFormatExceptTheIntegerForm() {
        SubsystemTagItemInf tag = new SubsystemTagItemInf();
        // With nothing set both value strings are empty.
        assertEquals("", tag.getSetValueAStr());
        assertEquals("", tag.getSetValueDStr());

        tag.setSetValue(1499.6);
        tag.setScaleHigh(3000.0);
        tag.setScaleLow(0.0);
        // Without a format the analog and scale strings stay empty, while the D string rounds to a
        // whole number: 1499.6 gives 1500.
        assertEquals("", tag.getSetValueAStr());
        assertEquals("", tag.getScaleHighStr());
        assertEquals("", tag.getScaleLowStr());
        assertEquals("1500", tag.getSetValueDStr());

        tag.setFormat("0.00");
        assertEquals("1499.60", tag.getSetValueAStr());
        assertEquals("3000.00", tag.getScaleHighStr());
        assertEquals("0.00", tag.getScaleLowStr());
    }

    @Test
    public void tagDataIsGoodOnlyWithBothTopBits() {
        // Good needs both top bits of the quality, 0xC0; 0x40 alone is not good, nor is a fresh
        // HistoryData.
        assertTrue(new TagData("T", "1", 0xC0 | 0x04, new Date()).isGoodQuality());
        assertFalse(new TagData("T", "1", 0x40, new Date()).isGoodQuality());
        assertFalse(new HistoryData().isGoodQuality());
    }
}
