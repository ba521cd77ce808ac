package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.HistoryData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ITrendDataManager {
	
	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readTrendData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readTrendData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readTrendDataTagNoMap(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readTrendDataTagNoMap(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readTrendDataDateMap(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readTrendDataDateMap(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;

	

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readTrendDataByCollectGroupNo(List<Integer> historyGroupList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readTrendDataByCollectGroupNo(List<Integer> historyGroupList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readTrendDataByCollectGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readTrendDataByCollectGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readTrendDataByCollectGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed trend data for a list of tags
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readTrendDataByCollectGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	

	/**
	 * read minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMinuteHistoryData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMinuteHistoryData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMinuteHistoryDataTagNoMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMinuteHistoryDataTagNoMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMinuteHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMinuteHistoryDataDateMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	
	/**
	 * read minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMinuteHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMinuteHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed minute data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	

	/**
	 * read hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readHourHistoryData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readHourHistoryData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readHourHistoryDataTagNoMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readHourHistoryDataTagNoMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readHourHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readHourHistoryDataDateMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	

	/**
	 * read hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readHourHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readHourHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readHourHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readHourHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readHourHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed hour data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readHourHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList,
			Date startTime, Date endTime, boolean isRaw) throws LoopOnExException;
	

	/**
	 * read day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readDayHistoryData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readDayHistoryData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readDayHistoryDataTagNoMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java 
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readDayHistoryDataTagNoMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readDayHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed day data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readDayHistoryDataDateMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	
	/**
	 * read day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readDayHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readDayHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readDayHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readDayHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readDayHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed day data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readDayHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	
	/**
	 * read month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMonthHistoryData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMonthHistoryData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMonthHistoryDataTagNoMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMonthHistoryDataTagNoMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMonthHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed month data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMonthHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	
	/**
	 * read month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMonthHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table.
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readMonthHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed month data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	

	/**
	 * read year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readYearHistoryData(List<String> keyList, Date startTime, Date endTime)
			throws LoopOnExException;

	/**
	 * read raw or compressed year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readYearHistoryData(List<String> keyList, Date startTime, Date endTime, boolean isRaw)
			throws LoopOnExException;
	
	/**
	 * read year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readYearHistoryDataTagNoMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readYearHistoryDataTagNoMap(List<String> keyList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readYearHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed year data for a list of tags
	 * 
	 * @param keyList
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readYearHistoryDataDateMap(List<String> keyList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;

	/**
	 * read year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readYearHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public List<HistoryData> readYearHistoryDataByHistoryGroupNo(List<Integer> historyGroupList, Date startTime, Date endTime,
			boolean isRaw) throws LoopOnExException;
	
	/**
	 * read year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readYearHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return tag key being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<String, List<HistoryData>> readYearHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;
	
	/**
	 * read year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readYearHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime) throws LoopOnExException;

	/**
	 * read raw or compressed year data for a tag group
	 * 
	 * @param historyGroupList
	 *            Dynamic tag filter expression based on preconfigured Job is
	 *            defined in TagHistoryGroupStruct table
	 * @param startTime
	 *            time range start
	 * @param endTime
	 *            time range end
	 * @param isRaw
	 *            raw or compressed data
	 * @return sampling time being mapped /api/model/HistoryData.java
	 * @throws LoopOnExException
	 */
	public Map<Date, List<HistoryData>> readYearHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupList, Date startTime,
			Date endTime, boolean isRaw) throws LoopOnExException;

}
