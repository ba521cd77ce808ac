package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Card;

import java.util.List;
import java.util.Map;

public interface IHa12Manager {
	

	
	/**
	 * collect HA1200 analog value waveform immediately
	 * 
	 * @param controllerPostfix
	 *            controller batch no([1-4]{1}[0-9]{3})
	 * @param lineNo
	 *            line no
	 * @param unitNo
	 *            unit no
	 * @return head index 0 stand data, head index 1 min data, head index 2 max
	 *         data
	 * @throws LoopOnExException
	 * 
	 */
	public Map<String, List<Double>> startSingleAcquisitionForcibly(String controllerPostfix, int lineNo, int unitNo) throws LoopOnExException;

	
	/**
	 * Get Status Information Of The Unit Specified
	 * 
	 * @param controllerPostfix
	 *            controller batch no([1-4]{1}[0-9]{3})
	 * @param lineNo
	 *            line no
	 * @param unitNo
	 *            unit no
	 * @return /api/model/ha12/Ha12Card.java
	 * @throws LoopOnExException
	 * 
	 */
	public Ha12Card getHa12Card(String controllerPostfix, int lineNo,int unitNo) throws LoopOnExException;

}
