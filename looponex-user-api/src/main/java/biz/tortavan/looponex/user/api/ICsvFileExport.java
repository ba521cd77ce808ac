package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;

import java.util.Date;

public interface ICsvFileExport {
	public int exportHistoryTrendData(Integer unitNo, Integer module, Integer channel, String key, Date startTime, Date endTime, String fileName)
			throws LoopOnExException;

	/**
	 * export HistoryTrend data to csv file
	 * 
	 * @param filePath
	 *            the localhost absolute path for csv file include file name e.g
	 *            c:/test.csv
	 * @param unitNo
	 *            Unit No of proceeding data
	 * @param module
	 *            Module No of proceeding data
	 * @param channel
	 *            Channel No of proceeding data
	 * @param key
	 *            Pattern is controller batch no([1-4]{1}[0-9]{3})and tagno, + is
	 *            a delimiter
	 * @param startTime
	 *            Time range StartTime .It can format as yyyy-MM-dd_HH:mm:ss
	 * @param endTime
	 *            Time range EndTime .It can format as yyyy-MM-dd_HH:mm:ss
	 * @param ftpPropertyFlag
	 *            ftp env
	 * @return count
	 * @throws LoopOnExException
	 */
	public int exportAndSubmitFtp(String filePath, Integer unitNo, Integer module, Integer channel, String key, Date startTime, Date endTime,
			String ftpPropertyFlag) throws LoopOnExException;
}
