/*
 * Checks how QualityKind and QualityDetail decode a quality byte, and when TagProcessData counts
 * as good quality.
 */
package biz.tortavan.looponex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import biz.tortavan.looponex.common.model.TagProcessData;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class QualityDecodingTest {

    @Test
    public void qualityKindReadsTheTopTwoBits() {
        // The kind comes from the top two bits: 11 is GOOD, 01 UNCERTAIN, 00 BAD.
        assertEquals(QualityKind.GOOD, QualityKind.of(0xC0 | 0x08));
        assertEquals(QualityKind.UNCERTAIN, QualityKind.of(0x40 | 0x02));
        assertEquals(QualityKind.BAD, QualityKind.of(0x04));
        // 10xxxxxx names no kind
        assertEquals(QualityKind.BAD, QualityKind.of(0x80));
    }

    @Test
    public void qualityDetailReadsTheMiddleBits() {
        // of looks only at the detail bits, so the 0xC0 kind bits don't affect it.
        assertEquals(QualityDetail.IOP, QualityDetail.of(0xC0 | 0x08));
        assertEquals(QualityDetail.EXCEPTION, QualityDetail.of(0x20));
        // several details at once are no single detail
        assertEquals(QualityDetail.NR, QualityDetail.of(0x06));

        // getDetails lists one detail per set bit, and NR alone when no detail bit is set.
        assertEquals(Arrays.asList(QualityDetail.LO, QualityDetail.HI), QualityDetail.getDetails(0xC0 | 0x06));
        assertEquals(Arrays.asList(QualityDetail.CAL, QualityDetail.EXCEPTION), QualityDetail.getDetails(0x30 | 0x01));
        assertEquals(Collections.singletonList(QualityDetail.NR), QualityDetail.getDetails(0xC0));
    }

    @Test
    public void tagProcessDataIsGoodOnlyWithBothTopBits() {
        // Good needs both 0xC0 bits; 0x40 or 0x80 alone isn't enough, nor is a default-built
        // object.
        assertTrue(new TagProcessData("T", "1", 0xC0 | 0x10, 0L).isGoodQuality());
        assertFalse(new TagProcessData("T", "1", 0x40, 0L).isGoodQuality());
        assertFalse(new TagProcessData("T", "1", 0x80, 0L).isGoodQuality());
        assertFalse(new TagProcessData().isGoodQuality());
    }
}
