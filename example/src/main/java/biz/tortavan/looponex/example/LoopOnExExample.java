/*
 * Runs its steps in a fixed order inside main, creating a new manager object for each step. The
 * same two-tag list drives the write, the read-back and the trend query. The trend query and the
 * CSV export share one start and end time. Exceptions are not caught, so a LoopOnExException or
 * ParseException stops main before any later step runs.
 */
package biz.tortavan.looponex.example;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.CsvFileExportManager;
import biz.tortavan.looponex.user.api.TagDataManager;
import biz.tortavan.looponex.user.api.TagInfManager;
import biz.tortavan.looponex.user.api.TrendDataManager;
import biz.tortavan.looponex.user.api.model.HistoryData;
import biz.tortavan.looponex.user.api.model.TagData;
import biz.tortavan.looponex.user.api.model.TagValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Writes two core tag values and reads them back, lists the core tag names, reads the trend data of
 * a period and exports that period to the CSV file named by the first argument.
 */
public class LoopOnExExample {

    public static void main(String[] args) throws LoopOnExException, ParseException {
        // With no argument, the CSV goes to a file of this name in the working directory.
        String csvPath = args.length > 0 ? args[0] : "looponex-example.csv";
        List<String> tags = Arrays.asList("FIC-101.PV", "TIC-102.PV");

        List<TagValue> tagValues = new ArrayList<TagValue>();
        for (String tag : tags) {
            TagValue tagValue = new TagValue();
            tagValue.setTagItemName(tag);
            // The prefix picks the value, so "FIC-101.PV" gets "55.5" and "TIC-102.PV" gets
            // "90.25".
            tagValue.setValue(tag.startsWith("FIC") ? "55.5" : "90.25");
            tagValues.add(tagValue);
        }
        TagDataManager tagDataManager = new TagDataManager();
        System.out.println("write status: " + tagDataManager.writeCoreTagData(tagValues));
        for (TagData tagData : tagDataManager.readCoreTagData(tags)) {
            System.out.println("read: " + tagData.getTagItemName() + " = " + tagData.getTagValue()
                    + " (quality " + tagData.getQualityCode() + ", " + tagData.getCollectDateTime() + ")");
        }

        System.out.println("core tags: " + new TagInfManager().readCoreTagItemList());

        // No time zone is set, so both times below are parsed in the JVM's default zone, giving a
        // two-hour period.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = fmt.parse("2024-03-01 10:00:00");
        Date end = fmt.parse("2024-03-01 12:00:00");
        for (HistoryData data : new TrendDataManager().readTrendData(tags, start, end)) {
            System.out.println("trend: " + fmt.format(data.getDateTime()) + " " + data.getTagItemName() + " = " + data.getTagValue());
        }

        int result = new CsvFileExportManager().exportHistoryTrendData(1, null, 1, null, start, end, csvPath);
        // A return of 0 is reported as done, and any other value as failed.
        System.out.println("CSV export to " + csvPath + ": " + (result == 0 ? "done" : "failed"));
    }
}
