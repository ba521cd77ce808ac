/*
 * Checks that CommonTagInfConverter copies each common SubsystemTagInf into a SubsystemTagItemInf,
 * including the parts split from the joint address.
 */
package biz.tortavan.looponex.user.api.model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import biz.tortavan.looponex.common.model.SubsystemTagInf;
import biz.tortavan.looponex.user.api.model.SubsystemTagItemInf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommonTagInfConverterTest {

    @Test
    public void carriesTheDefinitionAndTheAddressParts() {
        SubsystemTagInf data = new SubsystemTagInf();
        data.setId(7);
        data.setTagNo("MB-HR-01");
        data.setTagComment("Drive speed");
        // A four-part address: unit 1, slot 3, device type HR, channel 12.
        data.setJointAddr("1-3-HR-12");
        data.setFormat("0.0");
        data.setScaleHigh(3000.0);
        data.setScaleLow(0.0);
        data.setTagUnit("rpm");
        data.setSetValue(1500.0);
        data.setSumVal("1");
        data.setOnct("0");
        data.setOntm("1");
        data.setUpdDate(1700000000L);

        // A null entry in the input stays null at the same index of the output.
        List<SubsystemTagItemInf> list = CommonTagInfConverter.convertCommonTagInfToSubsystemTagInf(Arrays.asList(data, null));
        SubsystemTagItemInf inf = list.get(0);
        assertEquals(Integer.valueOf(7), inf.getId());
        assertEquals("MB-HR-01", inf.getTagItemName());
        assertEquals("Drive speed", inf.getTagComment());
        assertEquals("1-3-HR-12", inf.getJointAddr());
        assertEquals(Integer.valueOf(1), inf.getUnitNo());
        assertEquals(Integer.valueOf(3), inf.getSlotNo());
        assertEquals(Integer.valueOf(12), inf.getChanNo());
        assertEquals("HR", inf.getDeviceType());
        // The format 0.0 shapes the scale and set value strings, so 3000.0 and 1500.0 keep one
        // decimal.
        assertEquals("3000.0", inf.getScaleHighStr());
        assertEquals("rpm", inf.getTagUnit());
        assertEquals("1500.0", inf.getSetValueAStr());
        // sumVal, onct and ontm come out through the getters ending in Flg.
        assertEquals("1", inf.getSumValFlg());
        assertEquals("0", inf.getOnctFlg());
        assertEquals("1", inf.getOntmFlg());
        // The id and update date are copied unchanged.
        assertEquals(Long.valueOf(1700000000L), inf.getUpdDate());
        assertNull(list.get(1));
    }
}
