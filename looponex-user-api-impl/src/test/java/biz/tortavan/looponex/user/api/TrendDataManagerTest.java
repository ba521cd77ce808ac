/*
 * Checks TrendDataManager reading trend history for tags or collect groups over a time range, as a
 * flat list, a map by tag or a map by time, and reading hourly and daily means. Expected values
 * are compared as rows of time, tag and value, so order and content show in one list. The at()
 * helper here is also used by the CSV export tests.
 */
package biz.tortavan.looponex.user.api;

import static biz.tortavan.looponex.user.api.TagDataManagerTest.assertFails;
import static org.junit.Assert.assertEquals;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.model.HistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TrendDataManagerTest {

    private static final List<String> FIC_TIC = Arrays.asList("FIC-101.PV", "TIC-102.PV");

    private final TrendDataManager manager = new TrendDataManager();

    /**
     * Parses in the default time zone on one fixed day, so tests compare times only; a
     * ParseException becomes unchecked so lambdas can call it.
     */
    static Date at(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-01 " + time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** "time tag=value" of each row. */
    private static List<String> rows(List<HistoryData> list) {
        List<String> rows = new ArrayList<String>();
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        for (HistoryData data : list) {
            rows.add(fmt.format(data.getDateTime()) + " " + data.getTagItemName() + "=" + data.getTagValue());
        }
        return rows;
    }

    @Test
    public void readsTrendByTagWithEndKeptOrExcluded() throws LoopOnExException {
        List<String> fic = Collections.singletonList("FIC-101.PV");
        // Without the flag the end time is included, giving the 11:00 row.
        assertEquals(Arrays.asList("10:00 FIC-101.PV=40.0", "10:30 FIC-101.PV=42.0", "11:00 FIC-101.PV=44.0"),
                rows(manager.readTrendData(fic, at("10:00:00"), at("11:00:00"))));
        List<HistoryData> excluded = manager.readTrendData(fic, at("10:00:00"), at("11:00:00"), true);
        assertEquals(Arrays.asList("10:00 FIC-101.PV=40.0", "10:30 FIC-101.PV=42.0"), rows(excluded));
        // For trend rows the row time and the collect time are the same.
        assertEquals(excluded.get(0).getDateTime(), excluded.get(0).getCollectDateTime());

        // Ending at 11:30 with the end excluded leaves three rows per tag, 10:00 to 11:00.
        Map<String, List<HistoryData>> byTag = manager.readTrendDataTagNoMap(FIC_TIC, at("10:00:00"), at("11:30:00"), true);
        assertEquals(2, byTag.size());
        assertEquals(Arrays.asList("10:00 TIC-102.PV=80.0", "10:30 TIC-102.PV=82.0", "11:00 TIC-102.PV=84.0"),
                rows(byTag.get("TIC-102.PV")));

        Map<Date, List<HistoryData>> byDate = manager.readTrendDataDateMap(FIC_TIC, at("10:30:00"), at("11:30:00"));
        // Three keys, 10:30, 11:00 and 11:30, each listing every tag's row at that time.
        assertEquals(3, byDate.size());
        assertEquals(Arrays.asList("11:30 FIC-101.PV=46.0", "11:30 TIC-102.PV=86.0"), rows(byDate.get(at("11:30:00"))));
    }

    @Test
    public void readsTrendByCollectGroup() throws LoopOnExException {
        assertEquals(Collections.singletonList("10:15 PIC-103.PV=0.4"),
                rows(manager.readTrendDataByCollectGroupNo(Collections.singletonList(2), at("10:00:00"), at("12:00:00"))));
        // The sum counts rows, not tags; 3 + 3 + 1 matches the FIC, TIC and PIC rows seen in this
        // range.
        assertEquals(7, manager.readTrendDataByCollectGroupNoTagNoMap(Arrays.asList(1, 2), at("10:00:00"), at("11:00:00"))
                .values().stream().mapToInt(List::size).sum());
    }

    @Test
    public void aggregatesTheMeanOfEachPeriod() throws LoopOnExException {
        // Each hour holds the mean of its trend values: 41.0 from 40.0 and 42.0, 45.0 from 44.0
        // and 46.0.
        assertEquals(Arrays.asList("10:00 FIC-101.PV=41.0", "10:00 TIC-102.PV=81.0", "11:00 FIC-101.PV=45.0", "11:00 TIC-102.PV=85.0"),
                rows(manager.readHourHistoryData(FIC_TIC, at("10:00:00"), at("11:00:00"))));
        // 83.0 is the mean of the TIC values 80.0, 82.0, 84.0 and 86.0; a range starting and
        // ending at 00:00 still returns that day.
        assertEquals(Arrays.asList("00:00 TIC-102.PV=83.0", "00:00 PIC-103.PV=0.4"),
                rows(manager.readDayHistoryDataByHistoryGroupNo(Collections.singletonList(2), at("00:00:00"), at("00:00:00"))));
    }

    @Test
    public void managerChecksFail() {
        assertFails(() -> manager.readTrendData(Collections.<String>emptyList(), at("10:00:00"), at("11:00:00")));
        assertFails(() -> manager.readTrendDataByCollectGroupNo(null, at("10:00:00"), at("11:00:00")));
        assertFails(() -> manager.readHourHistoryData(FIC_TIC, null, at("11:00:00")));
    }
}
