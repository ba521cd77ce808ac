package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.TagData;
import biz.tortavan.looponex.user.api.model.TagValue;

import java.util.List;

/**
 * Reads and writes tag values in two parallel families: core tags, addressed by key alone, and
 * subsystem tags, which also take a subsystem name. Keys are a controller batch number and a tag
 * number joined by '+'. The batch pattern [1-4][0-9]{3} allows 1000 to 4999, which is 4000 values.
 * No key format is enforced here, so each implementation decides how it handles malformed, null or
 * duplicate keys. The single-key, List and array reads take the same key format. Writes return a
 * List of Integer job IDs rather than the written values.
 */
public interface ITagDataManager {
	
	/**
	 * read tag value and properties for a specific tag
	 * 
	 * @param key
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public TagData readCoreTagData(String key) throws LoopOnExException;

	/**
	 * read tag values and properties for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public List<TagData> readCoreTagData(List<String> keyList) throws LoopOnExException;

	/**
	 * read tag values and properties for a list of tags
	 * 
	 * @param keyArray
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public TagData[] readCoreTagData(String[] keyArray) throws LoopOnExException;

	/**
	 * write tag value for a list of tags
	 * 
	 * @param tagValueList
	 *            /api/model/TagValue.java
	 * @return Job ID
	 * @throws LoopOnExException
	 */
	public List<Integer> writeCoreTagData(List<TagValue> tagValueList) throws LoopOnExException;
	
	/**
	 * read tag data for a specific tag of subsystem
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param key
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public TagData readSubsystemTagData(String subsystem, String key) throws LoopOnExException;

	/**
	 * read tag data sampled from subsystem for a list of tags
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public List<TagData> readSubsystemTagData(String subsystem, List<String> keyList) throws LoopOnExException;

	/**
	 * read tag data sampled from subsystem for a list of tags (implemented as
	 * an array instead of List)
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param keyArray
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @return /api/model/TagData.java
	 * @throws LoopOnExException
	 */
	public TagData[] readSubsystemTagData(String subsystem, String[] keyArray) throws LoopOnExException;

	/**
	 * write tag data sampled from meter/subsystem for a list of tags
	 * 
	 * @param subsystem
	 *            subsystem,e.g:MT-3000,F-5000
	 * @param tagValueList
	 *            /api/model/TagValue.java
	 * @return Job ID
	 * @throws LoopOnExException
	 */
	public List<Integer> writeSubsystemTagData(String subsystem, List<TagValue> tagValueList) throws LoopOnExException;

}
