package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;

import java.util.Date;

public interface ICsvFileExport {
	/**
	 * Takes the same filters as exportAndSubmitFtp but names an output path instead of a server id
	 * and file name, and also returns a count. The boxed Integer parameters accept null.
	 */
	public int exportHistoryTrendData(Integer dataKind, Integer groupNo, Integer quality, String lcode, Date startTime, Date endTime, String exportFilePath)
			throws LoopOnExException;

	/**
	 * export HistoryTrend data to csv file
	 * 
	 * @param serverId
	 *            ftpid
	 * @param dataKind
	 *            trend/aggregation (parameters: 1 - 6)
	 * @param groupNo
	 *            group number
	 * @param quality
	 *            Status 0: basic data only, 1: status 2: non-destructive acquisition
	 * @param lcode
	 *            specifies the trend logging item name
	 * @param startTime
	 *            Time range StartTime .It can format as yyyy-MM-dd_HH:mm:ss
	 * @param endTime
	 *            Time range EndTime .It can format as yyyy-MM-dd_HH:mm:ss
	 * @param fileName
	 *            csv file name
	 * @return count
	 * @throws LoopOnExException
	 */
	public int exportAndSubmitFtp(String serverId, Integer dataKind, Integer groupNo, Integer quality, String lcode, Date startTime, Date endTime,
			String fileName) throws LoopOnExException;
}
