/*
 * Checks Ha12Manager: getHa12Card decodes one card's register, addressed by subsystem id, unit and
 * slot, into operation and acquisition parameters and a channel map keyed by channel number.
 * startSingleAcquisitionForcibly returns, per tag, values built from what was written beforehand.
 * Tag writes made through a separate TagDataManager show up in the acquisition, so both managers
 * see the same tag state.
 */
package biz.tortavan.looponex.user.api;

import static biz.tortavan.looponex.user.api.TagDataManagerTest.assertFails;
import static org.junit.Assert.assertEquals;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.TagValue;
import biz.tortavan.looponex.user.api.model.ha12.Channel;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Card;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Register;
import biz.tortavan.looponex.user.api.model.ha12.type.AcquisitionOperationMode;
import biz.tortavan.looponex.user.api.model.ha12.type.AcquisitionTarget;
import biz.tortavan.looponex.user.api.model.ha12.type.InputRangeSelection;
import biz.tortavan.looponex.user.api.model.ha12.type.OperationMode;
import biz.tortavan.looponex.user.api.model.ha12.type.Scaling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class Ha12ManagerTest {

    private final Ha12Manager manager = new Ha12Manager();

    @Test
    public void decodesTheWholeCard() throws LoopOnExException {
        Ha12Card card = manager.getHa12Card("MT-3000", 1, 2);
        assertEquals(1, card.getUnitNo());
        assertEquals(2, card.getSlotNo());
        Ha12Register register = card.getRegister();
        assertEquals(OperationMode.RUN, register.getOperationParameter().getOperationMode());
        assertEquals(10, register.getAcquisitionParameter().getAcquisitionCycle());
        assertEquals(AcquisitionOperationMode.REPETITIVE, register.getAcquisitionParameter().getAcquisitionOperationMode());
        assertEquals(1000L, register.getAcquisitionParameter().getAcquisitionPoints());
        assertEquals(new HashSet<Integer>(Arrays.asList(1, 2)), register.getChannels().keySet());

        Channel channel = register.getChannels().get(1);
        assertEquals(AcquisitionTarget.ENABLE, channel.getAcquisitionTarget());
        assertEquals(InputRangeSelection.MINUS_10V_PLUS_10V, channel.getChannelSetting().getInputRangeSelection());
        assertEquals(Scaling.ENABLE, channel.getChannelSetting().getScaling());
        // The scaling lower limit is a raw int, unlike the scaling high, which is a double.
        assertEquals(-20000, channel.getScalingLowerLimit());
        assertEquals("HA-AI-01", channel.getTagName());
        assertEquals(50.0, channel.getScalingHigh(), 0.0);
        assertEquals("mm/s", channel.getUnit());
        assertEquals("Vibration X", channel.getComment());
        // The joint address reads unit-slot-channel, here unit 1, slot 2, channel 1.
        assertEquals("1-2-1", channel.getJointAddr());
        assertEquals(Scaling.DISABLE, register.getChannels().get(2).getChannelSetting().getScaling());
    }

    @Test
    public void acquiresCurrentMinAndMaxOfEachChannel() throws LoopOnExException {
        TagDataManager tagDataManager = new TagDataManager();
        // Writes 1.0 then 9.0, so the last value is also the maximum and the first the minimum.
        for (String value : new String[] {"1.0", "9.0"}) {
            TagValue tagValue = new TagValue();
            tagValue.setTagItemName("HA-AI-02");
            tagValue.setValue(value);
            tagDataManager.writeSubsystemTagData("MT-3000", Collections.singletonList(tagValue));
        }
        Map<String, List<Double>> acquired = manager.startSingleAcquisitionForcibly("MT-3000", 1, 2);
        // Comparing the key array pins the map's iteration order, not just its contents.
        assertEquals(Arrays.asList("HA-AI-01", "HA-AI-02"), Arrays.asList(acquired.keySet().toArray()));
        // The list is current, minimum, maximum: 9.0 last written, 1.0 lowest, 9.0 highest.
        assertEquals(Arrays.asList(9.0, 1.0, 9.0), acquired.get("HA-AI-02"));
    }

    @Test
    public void noCardOrNoSubsystemIdFails() {
        LoopOnExException e = assertFails(() -> manager.getHa12Card("MT-3000", 1, 3));
        // The SF error code travels as the cause's message, wrapped by the LoopOnExException.
        assertEquals("SF error code : -1004", e.getCause().getMessage());
        // Unit 2 has no card at slot 2, and a blank or null subsystem id is refused as well.
        assertFails(() -> manager.startSingleAcquisitionForcibly("MT-3000", 2, 2));
        assertFails(() -> manager.getHa12Card(" ", 1, 2));
        assertFails(() -> manager.startSingleAcquisitionForcibly(null, 1, 2));
    }
}
