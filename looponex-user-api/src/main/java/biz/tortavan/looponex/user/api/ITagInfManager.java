package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.CoreTagItemInf;
import biz.tortavan.looponex.user.api.model.SubsystemTagItemInf;

import java.util.List;

/**
 * Supplies tag structure rather than values, again split into core and subsystem families.
 * readCoreTagItemList and readSubsystemTagItemList return keys in the same batch-plus-tagno form
 * that the keyed lookups here and in ITagDataManager accept. A listed key can therefore be passed
 * straight back in. The no-argument readCoreTagItemInf and the one-argument
 * readSubsystemTagItemInf take no keys and cover a whole set of tags instead. For core tags that
 * set is every monitored and subscribed tag. Every method reports failure through
 * LoopOnExException.
 */
public interface ITagInfManager {
	

	/**
	 * get a list of all tag key from most possible tag source
	 * 
	 * @return Controller batch no([1-4]{1}[0-9]{3})and tagno, + is a delimiter
	 * @throws LoopOnExException
	 * 
	 */
	public List<String> readCoreTagItemList() throws LoopOnExException;

	/**
	 * get tag structure for a specific tag from most possible tag source
	 * 
	 * @param key
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/CoreTagItemInf.java
	 * @throws LoopOnExException
	 */
	public CoreTagItemInf readCoreTagItemInf(String key) throws LoopOnExException;

	/**
	 * get tag structures for a list of tags from most possible tag source
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/CoreTagItemInf.java
	 * @throws LoopOnExException
	 */
	public List<CoreTagItemInf> readCoreTagItemInf(List<String> keyList) throws LoopOnExException;

	/**
	 * get tag structures for all monitored and subscribed tags
	 * 
	 * @return /api/model/CoreTagItemInf.java
	 * @throws LoopOnExException
	 */
	public List<CoreTagItemInf> readCoreTagItemInf() throws LoopOnExException;
	
	/**
	 * get a list of tag structure of meter/subsystem for one controller
	 * 
	 * @param subsystem
	 *            subsystem name
	 * @return Controller batch no([1-4]{1}[0-9]{3})and tagno, + is a delimiter
	 * @throws LoopOnExException
	 * 
	 */
	public List<String> readSubsystemTagItemList(String subsystem) throws LoopOnExException;

	/**
	 * get tag structure for a specific tag from a subsystem
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param key
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/SubsystemTagItemInf.java
	 * @throws LoopOnExException
	 */
	public SubsystemTagItemInf readSubsystemTagItemInf(String subsystem, String key) throws LoopOnExException;

	/**
	 * get tag structures for a list of tags from a subsystem
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/SubsystemTagItemInf.java
	 * @throws LoopOnExException
	 */
	public List<SubsystemTagItemInf> readSubsystemTagItemInf(String subsystem, List<String> keyList) throws LoopOnExException;
	
	/**
	 * get tag structures for a list of tags from a subsystem
	 * 
	 * @param subsystem
	 *            controller lineNo-unitNo
	 * @return /api/model/SubsystemTagItemInf.java
	 * @throws LoopOnExException
	 */
	public List<SubsystemTagItemInf> readSubsystemTagItemInf(String subsystem) throws LoopOnExException;

}
