/*
 * Checks how SubsystemTagInf splits its joint address into unit, slot, device type and channel,
 * and how it formats the scale strings.
 */
package biz.tortavan.looponex.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SubsystemTagInfTest {

    private static SubsystemTagInf tag(String jointAddr) {
        SubsystemTagInf tag = new SubsystemTagInf();
        tag.setJointAddr(jointAddr);
        return tag;
    }

    @Test
    public void threePartAddressHasNoDeviceType() {
        SubsystemTagInf tag = tag("1-2-3");
        assertEquals(Integer.valueOf(1), tag.getUnitNo());
        assertEquals(Integer.valueOf(2), tag.getSlotNo());
        assertEquals(Integer.valueOf(3), tag.getChanNo());
        assertNull(tag.getDeviceType());
    }

    @Test
    public void fourPartAddressCarriesTheDeviceTypeBeforeTheChannel() {
        // With four parts the third is the device type and the fourth the channel.
        SubsystemTagInf tag = tag("1-3-HR-17");
        assertEquals(Integer.valueOf(1), tag.getUnitNo());
        assertEquals(Integer.valueOf(3), tag.getSlotNo());
        assertEquals(Integer.valueOf(17), tag.getChanNo());
        assertEquals("HR", tag.getDeviceType());
    }

    @Test
    public void malformedOrMissingAddressGivesNulls() {
        // An address that doesn't split into numbers leaves every part null, as does a null
        // address.
        SubsystemTagInf tag = tag("U1");
        assertNull(tag.getUnitNo());
        assertNull(tag.getSlotNo());
        assertNull(tag.getChanNo());
        assertNull(tag(null).getSlotNo());
        assertNull(tag(null).getDeviceType());
    }

    @Test
    public void scaleStringsUseTheFormatOrThreeDecimals() {
        SubsystemTagInf tag = new SubsystemTagInf();
        assertEquals("", tag.getScaleHighStr());
        tag.setScaleHigh(12.5);
        tag.setScaleLow(-0.25);
        // Without a format three decimals are used, unlike SubsystemTagItemInf, which gives an
        // empty string.
        assertEquals("12.500", tag.getScaleHighStr());
        assertEquals("-0.250", tag.getScaleLowStr());
        tag.setFormat("0.0");
        assertEquals("12.5", tag.getScaleHighStr());
        // -0.25 becomes -0.2 under format 0.0, so a tie rounds to the even digit, not away from
        // zero.
        assertEquals("-0.2", tag.getScaleLowStr());
    }
}
