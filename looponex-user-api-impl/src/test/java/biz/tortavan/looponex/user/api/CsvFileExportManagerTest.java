/*
 * Drives CsvFileExportManager against fixed history data and checks the CSV it writes: a header
 * line, then one DateTime,TagItemName,Value row per value. A TemporaryFolder rule gives each test
 * a fresh directory, and the shared at() helper pins every time to one day. An unwritable path or
 * an unknown FTP server comes back as -1, while bad arguments throw LoopOnExException, caught
 * through assertFails.
 */
package biz.tortavan.looponex.user.api;

import static biz.tortavan.looponex.user.api.TagDataManagerTest.assertFails;
import static biz.tortavan.looponex.user.api.TrendDataManagerTest.at;
import static org.junit.Assert.assertEquals;

import biz.tortavan.looponex.LoopOnExException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvFileExportManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final CsvFileExportManager manager = new CsvFileExportManager();

    /**
     * Reads the whole export back as UTF-8 lines so a test can compare it with one list, header
     * first.
     */
    private static List<String> lines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void exportsAggregationOfOneTag() throws Exception {
        File file = new File(folder.getRoot(), "hour.csv");
        // Type 3 with a tag name gives the hourly means 41.0 and 45.0 that TrendDataManagerTest
        // reads through readHourHistoryData; 0 is returned on success.
        assertEquals(0, manager.exportHistoryTrendData(3, null, 0, "FIC-101.PV", at("10:00:00"), at("11:00:00"), file.getPath()));
        assertEquals(Arrays.asList("DateTime,TagItemName,Value",
                "2024-03-01 10:00:00,FIC-101.PV,41.0",
                "2024-03-01 11:00:00,FIC-101.PV,45.0"), lines(file));
    }

    @Test
    public void exportsTrendOfACollectGroupWithQuality() throws Exception {
        File file = new File(folder.getRoot(), "trend.csv");
        // Collect group 2 yields one trend row, and the 1 in third place adds the QualityCode
        // column; 192 is 0xC0, both top quality bits set.
        assertEquals(0, manager.exportHistoryTrendData(1, 2, 1, null, at("10:00:00"), at("12:00:00"), file.getPath()));
        assertEquals(Arrays.asList("DateTime,TagItemName,Value,QualityCode",
                "2024-03-01 10:15:00,PIC-103.PV,0.4,192"), lines(file));
    }

    @Test
    public void unwritablePathGivesMinusOne() throws Exception {
        // A path under a regular file can't be created, so the write fails and the method returns
        // -1 rather than throwing.
        File notAFolder = folder.newFile("plain.txt");
        assertEquals(-1, manager.exportHistoryTrendData(1, null, 0, null, at("10:00:00"), at("12:00:00"),
                new File(notAFolder, "trend.csv").getPath()));
    }

    @Test
    public void submitsToAKnownFtpServerOnly() throws Exception {
        File submitted = new File(System.getProperty("java.io.tmpdir"), "sf-ftp/ftp01/day.csv");
        // Deleted first so the read below sees this run's output, not a leftover file.
        submitted.delete();
        assertEquals(0, manager.exportAndSubmitFtp("ftp01", 4, 2, 0, null, at("00:00:00"), at("00:00:00"), "day.csv"));
        assertEquals(Arrays.asList("DateTime,TagItemName,Value",
                "2024-03-01 00:00:00,TIC-102.PV,83.0",
                "2024-03-01 00:00:00,PIC-103.PV,0.4"), lines(submitted));
        // An unknown server id gives -1, not an exception.
        assertEquals(-1, manager.exportAndSubmitFtp("ftp99", 4, 2, 0, null, at("00:00:00"), at("00:00:00"), "day.csv"));
    }

    @Test
    public void managerChecksFail() {
        // Type 7, a null end time, a non-.csv file name and an empty server id each throw.
        assertFails(() -> manager.exportHistoryTrendData(7, null, 0, null, at("10:00:00"), at("11:00:00"), "x.csv"));
        assertFails(() -> manager.exportHistoryTrendData(1, null, 0, null, at("10:00:00"), null, "x.csv"));
        assertFails(() -> manager.exportAndSubmitFtp("ftp01", 1, null, 0, null, at("10:00:00"), at("11:00:00"), "x.txt"));
        assertFails(() -> manager.exportAndSubmitFtp("", 1, null, 0, null, at("10:00:00"), at("11:00:00"), "x.csv"));
    }
}
