/*
 * Reads trend and aggregated history records through an ISFClient and returns each query in one of
 * several shapes. Every public read method ends in getHistoryDataList. That method checks its
 * inputs, then packs seven strings into one client request: a procedure name, a JSON-encoded list
 * of tag item names or group numbers, the formatted start and end, a parameter type label, a table
 * name and the excludeEndTime flag. The three-argument overloads pass excludeEndTime as false, and
 * the group-number variants first turn their Integer lists into strings. The TagNoMap and DateMap
 * variants regroup the returned list by tag item name or by date and time. The only instance state
 * is the client, set once by a constructor and used by each call.
 */
package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.impl.sf.client.ISFClient;
import biz.tortavan.looponex.user.api.impl.sf.client.SFClient;
import biz.tortavan.looponex.user.api.model.HistoryData;
import biz.tortavan.looponex.user.api.model.TagData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.arnx.jsonic.JSON;

/**
 * Trend and history data access class.
 */
public class TrendDataManager implements ITrendDataManager {
    /**
     * Receives every request built by getHistoryDataList and is assigned only in the constructors,
     * so all reads of one instance go through the same client. If it is null, the request fails
     * inside the try block and surfaces as the wrapped read failure, not as a bare
     * NullPointerException.
     */
    private ISFClient client;
    /**
     * Sent as the table name with the ReadTrendData procedure, for both tag-item and
     * CollectGroupNo queries. Each of the five history tables below pairs in the same one-to-one
     * way with its own procedure, from ReadHistoryMinuteData to ReadHistoryYearData.
     */
    private static final String TABLE_CURRENT_TREND = "slg_current_trend";
    /**
     * Procedure and table travel as separate strings written out in each method of a family.
     * Changing one half of a pair therefore needs the matching change in every method that uses
     * it.
     */
    private static final String TABLE_MINUTE_HISTORY = "slg_minute_history";
    private static final String TABLE_HOUR_HISTORY = "slg_hour_history";
    private static final String TABLE_DAY_HISTORY = "slg_day_history";
    private static final String TABLE_MONTH_HISTORY = "slg_month_history";
    private static final String TABLE_YEAR_HISTORY = "slg_year_history";

    /**
     * Builds its own SFClient, so callers of this constructor need no setup before the first read.
     */
    public TrendDataManager() {
        client = new SFClient();
    }

    /**
     * Takes the client from the caller, so any ISFClient implementation can receive the request
     * lists. The argument is stored as given, with no null check.
     */
    public TrendDataManager(ISFClient client) {
        this.client = client;
    }

    @Override
    public List<HistoryData> readTrendData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        // Like every three-argument overload in this class, this forwards to the four-argument
        // form with excludeEndTime set to false. That keeps one code path per query.
        return readTrendData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readTrendData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // Tag item names go to the client unchanged as the parameter list. The TagItem label makes
        // an empty list report a missing tag item name.
        List<HistoryData> resultList = getHistoryDataList("ReadTrendData", tagItemList, startTime, endTime, "TagItem",
                TABLE_CURRENT_TREND, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readTrendDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readTrendDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readTrendDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadTrendData", tagItemList, startTime, endTime, "TagItem",
                TABLE_CURRENT_TREND, excludeEndTime);
        // Groups the single client result by tag item name. For rows (A, t1), (B, t1), (A, t2),
        // the map sends A to the first and third rows and B to the second, each list in the order
        // the client returned.
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readTrendDataDateMap(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readTrendDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readTrendDataDateMap(List<String> tagItemList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadTrendData", tagItemList, startTime, endTime, "TagItem",
                TABLE_CURRENT_TREND, excludeEndTime);
        // Grouping by getDateTime puts every tag's row for the same instant under one key. Rows
        // (A, t1), (B, t1), (A, t2) give t1 the first two rows and t2 the third.
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readTrendDataByCollectGroupNo(List<Integer> collectGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readTrendDataByCollectGroupNo(collectGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readTrendDataByCollectGroupNo(List<Integer> collectGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        // Group numbers become strings before the shared reader sees them, because the request
        // carries one list of strings whatever its label: [3, 12] becomes ["3", "12"]. Trend
        // queries label them CollectGroupNo, while the history families use HistoryGroupNo. A null
        // or empty group list turns into an empty string list, which the shared reader then
        // rejects with the collection-group message.
        List<HistoryData> resultList = getHistoryDataList("ReadTrendData", convertIntegerListToStringList(collectGroupNoList),
                startTime, endTime, "CollectGroupNo", TABLE_CURRENT_TREND, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readTrendDataByCollectGroupNoTagNoMap(List<Integer> collectGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readTrendDataByCollectGroupNoTagNoMap(collectGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readTrendDataByCollectGroupNoTagNoMap(List<Integer> collectGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadTrendData", convertIntegerListToStringList(collectGroupNoList),
                startTime, endTime, "CollectGroupNo", TABLE_CURRENT_TREND, excludeEndTime);
        // Sends the same request as readTrendDataByCollectGroupNo and only regroups by tag item
        // name after the client returns, so each call still makes exactly one client request.
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readTrendDataByCollectGroupNoDateMap(List<Integer> collectGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readTrendDataByCollectGroupNoDateMap(collectGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readTrendDataByCollectGroupNoDateMap(List<Integer> collectGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadTrendData", convertIntegerListToStringList(collectGroupNoList),
                startTime, endTime, "CollectGroupNo", TABLE_CURRENT_TREND, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readMinuteHistoryData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readMinuteHistoryData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readMinuteHistoryData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // The history families follow the trend pattern exactly and differ only in the procedure
        // name and table constant passed along. This one pairs ReadHistoryMinuteData with
        // TABLE_MINUTE_HISTORY.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryMinuteData", tagItemList, startTime, endTime, "TagItem",
                TABLE_MINUTE_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readMinuteHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMinuteHistoryDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readMinuteHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        // Each map variant makes the same single client call as its list form and groups
        // afterwards, so switching shapes never changes what is requested.
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMinuteData", tagItemList, startTime, endTime, "TagItem",
                TABLE_MINUTE_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readMinuteHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMinuteHistoryDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readMinuteHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMinuteData", tagItemList, startTime, endTime, "TagItem",
                TABLE_MINUTE_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readMinuteHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMinuteHistoryDataByHistoryGroupNo(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readMinuteHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        // Minute history by group labels the numbers HistoryGroupNo, so an empty or null group
        // list reports the aggregation group as missing.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryMinuteData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MINUTE_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readMinuteHistoryDataByHistoryGroupNoTagNoMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        // Rows from every requested group are merged before grouping. A tag that appears in two of
        // the groups therefore collects the rows from both under one key.
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMinuteData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MINUTE_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readMinuteHistoryDataByHistoryGroupNoDateMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readMinuteHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMinuteData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MINUTE_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readHourHistoryData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readHourHistoryData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readHourHistoryData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // Hour reads pass ReadHistoryHourData and TABLE_HOUR_HISTORY. The period strings are
        // formatted to the second, so any milliseconds in startTime and endTime are dropped before
        // the request is sent.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryHourData", tagItemList, startTime, endTime, "TagItem", TABLE_HOUR_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readHourHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readHourHistoryDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readHourHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryHourData", tagItemList, startTime, endTime, "TagItem", TABLE_HOUR_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readHourHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readHourHistoryDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readHourHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryHourData", tagItemList, startTime, endTime, "TagItem", TABLE_HOUR_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readHourHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readHourHistoryDataByHistoryGroupNo(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readHourHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryHourData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_HOUR_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readHourHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList, Date startTime,
            Date endTime) throws LoopOnExException {
        return readHourHistoryDataByHistoryGroupNoTagNoMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readHourHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList, Date startTime,
            Date endTime, boolean excludeEndTime) throws LoopOnExException {
        // The result keys are tag item names even though the query was made by group number. The
        // group a row came from is not part of the key.
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryHourData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_HOUR_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readHourHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readHourHistoryDataByHistoryGroupNoDateMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readHourHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryHourData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_HOUR_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readDayHistoryData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readDayHistoryData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readDayHistoryData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // Day reads pass ReadHistoryDayData with TABLE_DAY_HISTORY. The period is formatted in the
        // JVM default time zone, so the same Date can name a different calendar day on hosts with
        // different zone settings.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryDayData", tagItemList, startTime, endTime, "TagItem", TABLE_DAY_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readDayHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readDayHistoryDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readDayHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryDayData", tagItemList, startTime, endTime, "TagItem", TABLE_DAY_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readDayHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readDayHistoryDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readDayHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryDayData", tagItemList, startTime, endTime, "TagItem", TABLE_DAY_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readDayHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readDayHistoryDataByHistoryGroupNo(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readDayHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        // The Integers are converted to strings and then JSON-encoded together, so group 5 travels
        // as the string "5" inside the array, not as a number.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryDayData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_DAY_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readDayHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList, Date startTime,
            Date endTime) throws LoopOnExException {
        return readDayHistoryDataByHistoryGroupNoTagNoMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readDayHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList, Date startTime,
            Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryDayData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_DAY_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readDayHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readDayHistoryDataByHistoryGroupNoDateMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readDayHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryDayData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_DAY_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readMonthHistoryData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readMonthHistoryData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readMonthHistoryData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // Month reads pair ReadHistoryMonthData with TABLE_MONTH_HISTORY. This class sends the
        // dates as given, with no rounding to month boundaries.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryMonthData", tagItemList, startTime, endTime, "TagItem", TABLE_MONTH_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readMonthHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMonthHistoryDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readMonthHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMonthData", tagItemList, startTime, endTime, "TagItem", TABLE_MONTH_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readMonthHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMonthHistoryDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readMonthHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMonthData", tagItemList, startTime, endTime, "TagItem", TABLE_MONTH_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readMonthHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readMonthHistoryDataByHistoryGroupNo(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readMonthHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryMonthData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MONTH_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readMonthHistoryDataByHistoryGroupNoTagNoMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMonthData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MONTH_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readMonthHistoryDataByHistoryGroupNoDateMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readMonthHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryMonthData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_MONTH_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readYearHistoryData(List<String> tagItemList, Date startTime, Date endTime) throws LoopOnExException {
        return readYearHistoryData(tagItemList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readYearHistoryData(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        // Year reads pair ReadHistoryYearData with TABLE_YEAR_HISTORY. As in every family, an
        // empty tagItemList fails before any request with the tag item message.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryYearData", tagItemList, startTime, endTime, "TagItem", TABLE_YEAR_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readYearHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readYearHistoryDataTagNoMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readYearHistoryDataTagNoMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryYearData", tagItemList, startTime, endTime, "TagItem", TABLE_YEAR_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readYearHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readYearHistoryDataDateMap(tagItemList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readYearHistoryDataDateMap(List<String> tagItemList, Date startTime, Date endTime, boolean excludeEndTime)
            throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryYearData", tagItemList, startTime, endTime, "TagItem", TABLE_YEAR_HISTORY, excludeEndTime);
        return convertHistoryDataListToDateMap(historyDataList);
    }

    @Override
    public List<HistoryData> readYearHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime)
            throws LoopOnExException {
        return readYearHistoryDataByHistoryGroupNo(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public List<HistoryData> readYearHistoryDataByHistoryGroupNo(List<Integer> historyGroupNoList, Date startTime, Date endTime,
            boolean excludeEndTime) throws LoopOnExException {
        // The numbers cannot be sent as Integers because the shared reader takes only a
        // List<String>, so every group variant converts them first.
        List<HistoryData> resultList = getHistoryDataList("ReadHistoryYearData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_YEAR_HISTORY, excludeEndTime);
        return resultList;
    }

    @Override
    public Map<String, List<HistoryData>> readYearHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readYearHistoryDataByHistoryGroupNoTagNoMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<String, List<HistoryData>> readYearHistoryDataByHistoryGroupNoTagNoMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryYearData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_YEAR_HISTORY, excludeEndTime);
        return convertHistoryDataListToTagNoMap(historyDataList);
    }

    @Override
    public Map<Date, List<HistoryData>> readYearHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime) throws LoopOnExException {
        return readYearHistoryDataByHistoryGroupNoDateMap(historyGroupNoList, startTime, endTime, false);
    }

    @Override
    public Map<Date, List<HistoryData>> readYearHistoryDataByHistoryGroupNoDateMap(List<Integer> historyGroupNoList,
            Date startTime, Date endTime, boolean excludeEndTime) throws LoopOnExException {
        List<HistoryData> historyDataList = getHistoryDataList("ReadHistoryYearData", convertIntegerListToStringList(historyGroupNoList),
                startTime, endTime, "HistoryGroupNo", TABLE_YEAR_HISTORY, excludeEndTime);
        // Grouping here spans all tags of all requested groups: every row with the same time joins
        // one list, whatever its tag.
        return convertHistoryDataListToDateMap(historyDataList);
    }

    /**
     * Validates the inputs, builds the seven-string request and returns the client's answer as a
     * list of HistoryData. procType and tableName choose what is read, and paramList holds tag
     * item names or group numbers as strings. paramType tells both the validation below and the
     * client which of the two paramList holds. Input errors throw LoopOnExException with specific
     * messages. Anything thrown while building or sending the request, or while casting its
     * result, is rethrown as one LoopOnExException that keeps the cause.
     */
    private List<HistoryData> getHistoryDataList(String procType, List<String> paramList, Date startTime, Date endTime,
            String paramType, String tableName, boolean excludeEndTime) throws LoopOnExException {
        // Ensure a context class loader is set before calling the client
        if (Thread.currentThread().getContextClassLoader() == null) {
            // The loader is set only when the current one is null and is not restored afterwards.
            // The calling thread therefore keeps the system class loader as its context loader
            // after this method returns.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        // Checked before the period, so a call missing both reports the missing list. Only the
        // three labels used in this class have messages; with any other label an empty list passes
        // through into the request.
        if (paramList == null || paramList.isEmpty()) {
            if (paramType.equals("TagItem")){
                throw new LoopOnExException("Core tag item name is not specified");
            } else if (paramType.equals("CollectGroupNo")) {
                throw new LoopOnExException("Collection period group is not specified");
            } else if (paramType.equals("HistoryGroupNo")) {
                throw new LoopOnExException("Aggregation group is not specified");
            }
        }
        // Null times are rejected here rather than left to SimpleDateFormat.format, which would
        // fail inside the try and be reported only as a generic read failure. Nothing compares
        // startTime with endTime, so a reversed period is still sent.
        if (startTime == null || startTime.toString().length() == 0 ||
                endTime == null || endTime.toString().length() == 0) {
            throw new LoopOnExException("Period is not specified");
        }

        try {
            // A new formatter per call keeps this method free of shared SimpleDateFormat state,
            // which is not thread-safe. HH is the 24-hour field, so 2:05:09 PM is written as
            // 14:05:09.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // The position of each entry is the contract with the client: procedure name, encoded
            // list, start, end, parameter type, table name, flag. Reordering or inserting entries
            // changes what the receiving side reads in each slot.
            List<String> sfParams = new ArrayList<>();
            sfParams.add(procType);
            // The whole list goes as one JSON array text, so ["A", "B"] is sent as a single string
            // rather than two entries. This keeps the request length fixed at seven.
            sfParams.add(JSON.encode(paramList));
            sfParams.add(fmt.format(startTime));
            sfParams.add(fmt.format(endTime));
            sfParams.add(paramType);
            sfParams.add(tableName);
            // String.valueOf turns the flag into the text true or false.
            sfParams.add(String.valueOf(excludeEndTime));
            // The first argument and the trailing true are the same for every read in this class.
            // The procedure and table entries in sfParams are therefore what distinguish one query
            // from another.
            Object object = client.requestForCoreSFDemand("HistoryTrendDataManager", sfParams, true);
            // At run time the cast checks only that the result is a List or null; element types
            // are not checked. A list of other objects passes here and fails later, where its
            // elements are read as HistoryData, for example in the grouping methods.
            @SuppressWarnings("unchecked")
            List<HistoryData> historyList = (List<HistoryData>) object;
            // A null from the client is returned as is. The map-building variants call stream() on
            // the result and so need a non-null list.
            return historyList;
        } catch (Exception e) {
            // Catching Exception also wraps unchecked failures, such as a null client or a failed
            // cast, giving callers one exception type. The original stays available as the cause.
            throw new LoopOnExException("Failed to read aggregation data", e);
        }
    }

    /**
     * Maps each group number to its decimal string in order: [7, 42] gives ["7", "42"]. A null or
     * empty input gives a new empty list, leaving the not-specified error to getHistoryDataList.
     * The result is always a fresh ArrayList, never the input list.
     */
    private List<String> convertIntegerListToStringList(List<Integer> groupNoList) {
        List<String> groupNoStrList = new ArrayList<>();
        if (groupNoList == null || groupNoList.isEmpty()) {
            return groupNoStrList;
        }
        for (int i = 0; i < groupNoList.size(); i++) {
            // A null element throws NullPointerException here. That happens before
            // getHistoryDataList and its try block, so it is not wrapped in LoopOnExException.
            groupNoStrList.add(groupNoList.get(i).toString());
        }
        return groupNoStrList;
    }

    /**
     * Groups HistoryData rows by the tag item name they inherit from TagData.
     * Collectors.groupingBy keeps each group's rows in input order and gives no guarantee on map
     * type or key order. It throws NullPointerException if any row's tag item name is null, and an
     * empty input gives an empty map.
     */
    private Map<String, List<HistoryData>> convertHistoryDataListToTagNoMap(List<HistoryData> historyDataList) {
        return historyDataList.stream().collect(Collectors.groupingBy(TagData::getTagItemName));
    }

    /**
     * Keys are the rows' getDateTime values compared with Date.equals, so rows land together only
     * when their times match to the millisecond. A null date on any row makes groupingBy throw
     * NullPointerException, and an empty input gives an empty map.
     */
    private Map<Date, List<HistoryData>> convertHistoryDataListToDateMap(List<HistoryData> historyDataList) {
        return historyDataList.stream().collect(Collectors.groupingBy(HistoryData::getDateTime));
    }
}
