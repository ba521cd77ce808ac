/*
 * Checks TagInfManager's tag definitions: the list of core tag names, each core tag's comment,
 * unit and scale, and the same for subsystem tags under a subsystem id, with address parts and set
 * value. Lookups by list return null where a name is unknown, and the overloads without names
 * return every definition.
 */
package biz.tortavan.looponex.user.api;

import static biz.tortavan.looponex.user.api.TagDataManagerTest.assertFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.CoreTagItemInf;
import biz.tortavan.looponex.user.api.model.SubsystemTagItemInf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TagInfManagerTest {

    private final TagInfManager manager = new TagInfManager();

    @Test
    public void listsAndDefinesCoreTags() throws LoopOnExException {
        // Names come back in a fixed order, which the list equality checks.
        assertEquals(Arrays.asList("FIC-101.PV", "TIC-102.PV", "PIC-103.PV"), manager.readCoreTagItemList());

        CoreTagItemInf inf = manager.readCoreTagItemInf("TIC-102.PV");
        assertEquals("TIC-102.PV", inf.getTagItemName());
        assertEquals("Reactor temperature", inf.getTagComment());
        assertEquals("degC", inf.getTagUnit());
        assertEquals(Double.valueOf(200.0), inf.getScaleHigh());
        assertEquals(Double.valueOf(0.0), inf.getScaleLow());

        List<CoreTagItemInf> list = manager.readCoreTagItemInf(Arrays.asList("PIC-103.PV", "NO-SUCH.PV"));
        assertEquals("MPa", list.get(0).getTagUnit());
        assertNull(list.get(1));
        // With no names given every core definition is returned, three here.
        assertEquals(3, manager.readCoreTagItemInf().size());
    }

    @Test
    public void listsAndDefinesSubsystemTags() throws LoopOnExException {
        assertEquals(Arrays.asList("HA-AI-01", "HA-AI-02", "MB-HR-01"), manager.readSubsystemTagItemList("MT-3000"));

        SubsystemTagItemInf inf = manager.readSubsystemTagItemInf("MT-3000", "MB-HR-01");
        assertEquals("MB-HR-01", inf.getTagItemName());
        assertEquals("Drive speed", inf.getTagComment());
        assertEquals(Integer.valueOf(3), inf.getSlotNo());
        assertEquals(Integer.valueOf(1), inf.getChanNo());
        assertEquals("HR", inf.getDeviceType());
        assertEquals("1500", inf.getSetValueAStr());

        List<SubsystemTagItemInf> list = manager.readSubsystemTagItemInf("MT-3000", Arrays.asList("NO-SUCH", "HA-AI-02"));
        assertNull(list.get(0));
        // The joint address 1-2-2 names unit 1, slot 2, channel 2.
        assertEquals("1-2-2", list.get(1).getJointAddr());
        assertEquals(3, manager.readSubsystemTagItemInf("MT-3000").size());
    }

    @Test
    public void managerChecksFail() {
        // An empty name or list, a null subsystem id or tag name, and an empty subsystem id for
        // the list-all call each throw.
        assertFails(() -> manager.readCoreTagItemInf(""));
        assertFails(() -> manager.readCoreTagItemInf(Collections.<String>emptyList()));
        assertFails(() -> manager.readSubsystemTagItemList(null));
        assertFails(() -> manager.readSubsystemTagItemInf("MT-3000", (String) null));
        assertFails(() -> manager.readSubsystemTagItemInf(""));
    }
}
