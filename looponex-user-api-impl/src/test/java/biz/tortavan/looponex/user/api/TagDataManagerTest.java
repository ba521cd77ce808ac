/*
 * Tests TagDataManager reading and writing current tag values, for core tags by name and for
 * subsystem tags by subsystem id and name, each through single, list and array overloads. Results
 * keep the position of each requested name, with null for an unknown one, and writes answer with
 * one status constant per entry. The static assertFails helper and Call interface are reused by
 * the other manager tests to expect a LoopOnExException and inspect it.
 */
package biz.tortavan.looponex.user.api;

import static biz.tortavan.looponex.LoopOnExConstant.STAT_NG_NO_TAGNO;
import static biz.tortavan.looponex.LoopOnExConstant.STAT_NG_NUMBER;
import static biz.tortavan.looponex.LoopOnExConstant.STAT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.TagData;
import biz.tortavan.looponex.user.api.model.TagValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TagDataManagerTest {

    private final TagDataManager manager = new TagDataManager();

    /**
     * Builds TagValues from alternating arguments, name first then value, so it expects an even
     * count.
     */
    private static List<TagValue> values(String... nameValues) {
        List<TagValue> list = new ArrayList<TagValue>();
        for (int i = 0; i < nameValues.length; i += 2) {
            TagValue tagValue = new TagValue();
            tagValue.setTagItemName(nameValues[i]);
            tagValue.setValue(nameValues[i + 1]);
            list.add(tagValue);
        }
        return list;
    }

    @Test
    public void readsCoreTagsInTheOrderAsked() throws LoopOnExException {
        TagData one = manager.readCoreTagData("PIC-103.PV");
        assertEquals("PIC-103.PV", one.getTagItemName());
        assertEquals("0.45", one.getTagValue());
        assertTrue(one.isGoodQuality());
        assertNotNull(one.getCollectDateTime());

        List<TagData> list = manager.readCoreTagData(Arrays.asList("NO-SUCH.PV", "PIC-103.PV"));
        // An unknown name keeps its slot as null so the results line up with the request.
        assertNull(list.get(0));
        assertEquals("PIC-103.PV", list.get(1).getTagItemName());
        assertEquals(2, manager.readCoreTagData(new String[] {"PIC-103.PV", "FIC-101.PV"}).length);
    }

    @Test
    public void writesCoreTagsWithAStatusEach() throws LoopOnExException {
        String untouched = manager.readCoreTagData("FIC-101.PV").getTagValue();
        List<Integer> results = manager.writeCoreTagData(values("TIC-102.PV", "91.5", "NO-SUCH.PV", "1", "FIC-101.PV", "high"));
        // One status per entry in input order: a known numeric write, an unknown tag, then a
        // non-numeric value.
        assertEquals(Arrays.asList(STAT_OK, STAT_NG_NO_TAGNO, STAT_NG_NUMBER), results);
        assertEquals("91.5", manager.readCoreTagData("TIC-102.PV").getTagValue());
        // The rejected value leaves the tag as it was.
        assertEquals(untouched, manager.readCoreTagData("FIC-101.PV").getTagValue());
    }

    @Test
    public void readsAndWritesSubsystemTags() throws LoopOnExException {
        assertEquals("1500", manager.readSubsystemTagData("MT-3000", "MB-HR-01").getTagValue());
        assertEquals(2, manager.readSubsystemTagData("MT-3000", Arrays.asList("HA-AI-01", "MB-HR-01")).size());
        TagData[] array = manager.readSubsystemTagData("MT-3000", new String[] {"NO-SUCH", "HA-AI-01"});
        assertNull(array[0]);
        assertEquals("HA-AI-01", array[1].getTagItemName());

        // A null value is rejected with the same status as a non-numeric one.
        assertEquals(Arrays.asList(STAT_OK, STAT_NG_NUMBER),
                manager.writeSubsystemTagData("MT-3000", values("MB-HR-01", "1750", "HA-AI-01", null)));
        assertEquals("1750", manager.readSubsystemTagData("MT-3000", "MB-HR-01").getTagValue());
    }

    @Test
    public void managerChecksAndUnknownSubsystemFail() {
        assertFails(() -> manager.readCoreTagData((String) null));
        assertFails(() -> manager.readCoreTagData(Collections.<String>emptyList()));
        assertFails(() -> manager.writeCoreTagData(null));
        assertFails(() -> manager.readSubsystemTagData(" ", "HA-AI-01"));
        assertFails(() -> manager.writeSubsystemTagData(null, values("HA-AI-01", "1")));
        LoopOnExException e = assertFails(() -> manager.readSubsystemTagData("F-5000", "HA-AI-01"));
        // An unknown subsystem id surfaces as SF error -1003 in the cause.
        assertEquals("SF error code : -1003", e.getCause().getMessage());
    }

    /**
     * Returns Object so any value-returning manager call fits as a lambda.
     */
    interface Call {
        Object run() throws LoopOnExException;
    }

    /**
     * Returns the caught exception for further checks; any other exception propagates, and a
     * normal return fails the test.
     */
    static LoopOnExException assertFails(Call call) {
        try {
            call.run();
        } catch (LoopOnExException expected) {
            return expected;
        }
        throw new AssertionError("LoopOnExException expected");
    }
}
