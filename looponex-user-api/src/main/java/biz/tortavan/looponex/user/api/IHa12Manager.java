package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Card;

import java.util.List;
import java.util.Map;

/**
 * Both methods address one card by subsystem id, unit and slot. The acquisition map is keyed by
 * each channel's tag name, for example HA-AI-02 mapping to [9.0, 1.0, 9.0].
 */
public interface IHa12Manager {
	

	
	/**
	 * collect HA1200 analog value waveform immediately
	 * 
	 * @param subsystemId
	 *            subsystem name
	 * @param unitNo
	 *            unit no
	 * @param slotNo
	 *            slot no
	 * @return head index 0 stand data, head index 1 min data, head index 2 max
	 *         data
	 * @throws LoopOnExException
	 * 
	 */
	public Map<String, List<Double>> startSingleAcquisitionForcibly(String subsystemId, int unitNo, int slotNo) throws LoopOnExException;

	
	/**
	 * Get Status Information Of The Unit Specified
	 * 
	 * @param subsystemId
	 *            subsystem name
	 * @param unitNo
	 *            unit no
	 * @param slotNo
	 *            slot no
	 * @return /api/model/ha12/Ha12Card.java
	 * @throws LoopOnExException
	 * 
	 */
	public Ha12Card getHa12Card(String subsystemId, int unitNo,int slotNo) throws LoopOnExException;

}
