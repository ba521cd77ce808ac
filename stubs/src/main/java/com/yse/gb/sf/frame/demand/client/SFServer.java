/*
 * Stand-in for the SF server of the LoopOnEx controller, which can't be had here: it commands the
 * controllers and their devices. It answers the user API's demands in-process, from one state shared
 * by the whole JVM and seeded once from sf-server-seed.json; no controller or device is reached.
 * The contract it keeps is in ../shared/JOBS.md.
 */
package com.yse.gb.sf.frame.demand.client;

import biz.tortavan.looponex.common.model.SubsystemTagInf;
import biz.tortavan.looponex.common.model.TagProcessData;
import biz.tortavan.looponex.user.api.model.CoreTagItemInf;
import biz.tortavan.looponex.user.api.model.HistoryData;
import biz.tortavan.looponex.user.api.model.TagValue;
import biz.tortavan.looponex.user.api.model.ha12.Channel;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Card;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.DoubleSummaryStatistics;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.arnx.jsonic.JSON;
import net.arnx.jsonic.JSONException;

import static biz.tortavan.looponex.LoopOnExConstant.*;

/**
 * Answers each demand by its name and positional string parameters through request, which is
 * synchronized so that reads and writes of the shared tag maps and sample list don't interleave.
 * Core tags are held in a map keyed by item name, and each subsystem's tags in a map keyed by tag
 * number; both maps are built when the single instance is made. Each accepted write updates the
 * tag's value and change time and also appends a dated sample. The history, CSV and
 * forced-acquisition answers all draw on that sample list. JSON, number or date parameters that
 * can't be parsed throw RequestParameterException, while an unknown demand, process, subsystem or
 * card returns an error code string.
 */
final class SFServer {
    static final SFServer INSTANCE = new SFServer();

    private static final String ERR_DEMAND = "-1001";
    private static final String ERR_PROCESS = "-1002";
    private static final String ERR_SUBSYSTEM = "-1003";
    private static final String ERR_NO_CARD = "-1004";

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final int QUALITY_GOOD = QUALITY_CODE.GOOD.getValue();

    // The processes of the CSV data kinds 1 to 6. The aggregation at index i resets the first i + 1 of
    // PERIOD_FIELDS to cut a time to the start of its period.
    private static final List<String> KIND_PROCESSES = Arrays.asList(PROC_CORE_TREND_READ,
            PROC_CORE_HISTORY_MINUTE_READ, PROC_CORE_HISTORY_HOUR_READ, PROC_CORE_HISTORY_DAY_READ,
            PROC_CORE_HISTORY_MONTH_READ, PROC_CORE_HISTORY_YEAR_READ);
    private static final int[][] PERIOD_FIELDS = {{Calendar.MILLISECOND, 0}, {Calendar.SECOND, 0},
            {Calendar.MINUTE, 0}, {Calendar.HOUR_OF_DAY, 0}, {Calendar.DAY_OF_MONTH, 1}, {Calendar.MONTH, 0}};

    /** A tag's current value and the epoch seconds of its last change. */
    public static class Tag {
        public String value;
        long changed;
    }

    public static class CoreTag extends Tag {
        public CoreTagItemInf inf;
        public Integer collectGroupNo;
        public Integer historyGroupNo;
    }

    public static class SubsystemTag extends Tag {
        public SubsystemTagInf inf;
    }

    public static class Subsystem {
        public List<SubsystemTag> tags;
        public List<Ha12Card> ha12Cards;
        final Map<String, SubsystemTag> byTagNo = new LinkedHashMap<>();
    }

    /** A dated value of a tag, seeded or recorded by a write. */
    public static class Sample {
        public String tagItemName;
        public Date dateTime;
        public double value;
    }

    /** The seed file's layout. */
    public static class Seed {
        public List<CoreTag> coreTags;
        public Map<String, Subsystem> subsystems;
        public List<Sample> samples;
        public List<String> ftpServerIds;
    }

    private final Map<String, CoreTag> coreTags = new LinkedHashMap<>();
    private final Seed seed;

    private SFServer() {
        try (InputStream in = SFServer.class.getResourceAsStream("/sf-server-seed.json")) {
            seed = JSON.decode(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("SF server seed can't be read", e);
        }
        long now = System.currentTimeMillis() / 1000;
        for (CoreTag tag : seed.coreTags) {
            tag.changed = now;
            coreTags.put(tag.inf.getTagItemName(), tag);
        }
        for (Subsystem subsystem : seed.subsystems.values()) {
            for (SubsystemTag tag : subsystem.tags) {
                tag.changed = now;
                subsystem.byTagNo.put(tag.inf.getTagNo(), tag);
            }
            // each channel carries the definition of the subsystem tag at its address
            for (Ha12Card card : subsystem.ha12Cards) {
                card.getRegister().getChannels().forEach((chanNo, channel) -> subsystem.tags.stream()
                        .map(tag -> tag.inf)
                        .filter(inf -> Integer.valueOf(card.getUnitNo()).equals(inf.getUnitNo())
                                && Integer.valueOf(card.getSlotNo()).equals(inf.getSlotNo())
                                && chanNo.equals(inf.getChanNo()))
                        .forEach(inf -> {
                            channel.setTagName(inf.getTagNo());
                            channel.setScalingHigh(inf.getScaleHigh());
                            channel.setScalingLow(inf.getScaleLow());
                            channel.setUnit(inf.getTagUnit());
                            channel.setComment(inf.getTagComment());
                            channel.setJointAddr(inf.getJointAddr());
                        }));
            }
        }
    }

    synchronized Object request(String demandName, List<String> p) throws RequestParameterException {
        switch (demandName) {
            case CORE_SF_CORE_TAGDATA_MAN:
                if (PROC_CORE_READ.equals(p.get(0))) {
                    return readTags(coreTags, strings(p.get(1)));
                }
                if (PROC_CORE_WRITE.equals(p.get(0))) {
                    return writeTags(coreTags, strings(p.get(1)), strings(p.get(2)));
                }
                return ERR_PROCESS;
            case CORE_SF_CORE_TAGMASTER_MAN:
                if (PROC_CORE_TAGNAMES_READ.equals(p.get(0))) {
                    return new ArrayList<>(coreTags.keySet());
                }
                if (PROC_CORE_TAGMASTER_READ.equals(p.get(0))) {
                    return definitions(coreTags, strings(p.get(1)), tag -> tag.inf);
                }
                if (PROC_CORE_TAGMASTER_READ_ALL.equals(p.get(0))) {
                    return definitions(coreTags, coreTags.keySet(), tag -> tag.inf);
                }
                return ERR_PROCESS;
            case CORE_SF_SUBSYS_TAGDATA_MAN:
            case CORE_SF_SUBSYS_TAGMASTER_MAN:
            case CORE_SF_CARD_API_MANAGER:
                Subsystem subsystem = seed.subsystems.get(p.get(0));
                return subsystem == null ? ERR_SUBSYSTEM : subsystemRequest(subsystem, p.get(1), p);
            case CORE_SF_HISTORY_TREND_MAN:
                if (!KIND_PROCESSES.contains(p.get(0))) {
                    return ERR_PROCESS;
                }
                return history(p.get(0), selectTags(p.get(4), strings(p.get(1))), date(p.get(2)), date(p.get(3)),
                        Boolean.parseBoolean(p.get(6)));
            case CORE_SF_CSV_FILE_MAN:
                return csvFile(p);
            default:
                return ERR_DEMAND;
        }
    }

    private Object subsystemRequest(Subsystem subsystem, String process, List<String> p)
            throws RequestParameterException {
        Map<String, SubsystemTag> tags = subsystem.byTagNo;
        switch (process) {
            case PROC_SUBSYSTEM_READ:
                return readTags(tags, strings(p.get(2)));
            case PROC_SUBSYSTEM_WRITE:
                List<TagValue> tagValues = Arrays.asList(json(p.get(2), TagValue[].class));
                return writeTags(tags, tagValues.stream().map(TagValue::getTagItemName).collect(Collectors.toList()),
                        tagValues.stream().map(TagValue::getValue).collect(Collectors.toList()));
            case PROC_SUBSYSTEM_TAGNAMES_READ:
                return new ArrayList<>(tags.keySet());
            case PROC_SUBSYSTEM_TAGMASTER_READ:
                return definitions(tags, strings(p.get(2)), tag -> tag.inf);
            case PROC_SUBSYSTEM_TAGMASTER_READ_ALL:
                return definitions(tags, tags.keySet(), tag -> tag.inf);
            case PROC_HA12_GET_HA12CARD:
            case PROC_HA12_START_SINGLE_ACQUISITION_FORCIBLY:
                int unitNo = number(p.get(2));
                int slotNo = number(p.get(3));
                Ha12Card card = subsystem.ha12Cards.stream()
                        .filter(c -> c.getUnitNo() == unitNo && c.getSlotNo() == slotNo)
                        .findFirst().orElse(null);
                if (card == null) {
                    return ERR_NO_CARD;
                }
                if (process.equals(PROC_HA12_GET_HA12CARD)) {
                    return JSON.encode(card);
                }
                // each channel's tag: its current value, and the least and greatest of its values
                Map<String, List<Double>> acquired = new LinkedHashMap<>();
                for (Channel channel : new TreeMap<>(card.getRegister().getChannels()).values()) {
                    double current = Double.parseDouble(tags.get(channel.getTagName()).value);
                    DoubleSummaryStatistics values = seed.samples.stream()
                            .filter(s -> s.tagItemName.equals(channel.getTagName()))
                            .mapToDouble(s -> s.value).summaryStatistics();
                    values.accept(current);
                    acquired.put(channel.getTagName(), Arrays.asList(current, values.getMin(), values.getMax()));
                }
                return acquired;
            default:
                return ERR_PROCESS;
        }
    }

    private static List<TagProcessData> readTags(Map<String, ? extends Tag> tags, List<String> names) {
        List<TagProcessData> list = new ArrayList<>();
        for (String name : names) {
            Tag tag = tags.get(name);
            list.add(tag == null ? null : new TagProcessData(name, tag.value, QUALITY_GOOD, tag.changed));
        }
        return list;
    }

    private List<Integer> writeTags(Map<String, ? extends Tag> tags, List<String> names, List<String> values) {
        List<Integer> results = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Tag tag = tags.get(names.get(i));
            if (tag == null) {
                results.add(STAT_NG_NO_TAGNO);
                continue;
            }
            Sample sample = new Sample();
            try {
                sample.value = Double.parseDouble(values.get(i));
            } catch (NumberFormatException | NullPointerException e) {
                results.add(STAT_NG_NUMBER);
                continue;
            }
            sample.tagItemName = names.get(i);
            sample.dateTime = new Date();
            seed.samples.add(sample);
            tag.value = values.get(i);
            tag.changed = sample.dateTime.getTime() / 1000;
            results.add(STAT_OK);
        }
        return results;
    }

    /** The definitions of the named tags, as copies that travel like an answer over the wire. */
    @SuppressWarnings("unchecked")
    private static <T, D> List<D> definitions(Map<String, T> tags, Collection<String> names, Function<T, D> definition) {
        List<D> list = new ArrayList<>();
        for (String name : names) {
            T tag = tags.get(name);
            D inf = tag == null ? null : definition.apply(tag);
            list.add(inf == null ? null : JSON.decode(JSON.encode(inf), (Class<D>) inf.getClass()));
        }
        return list;
    }

    /** The names of the tags selected by name (TagItem) or by the core tags' group numbers. */
    private Set<String> selectTags(String paramType, List<String> keys) throws RequestParameterException {
        if (TAG_ITEM.equals(paramType)) {
            return new HashSet<>(keys);
        }
        if (!COLLECT_GROUP_NO.equals(paramType) && !HISTORY_GROUP_NO.equals(paramType)) {
            throw new RequestParameterException("Unknown tag selection: " + paramType);
        }
        Set<Integer> groups = new HashSet<>();
        for (String key : keys) {
            groups.add(number(key));
        }
        Set<String> names = new HashSet<>();
        coreTags.forEach((name, tag) -> {
            if (groups.contains(COLLECT_GROUP_NO.equals(paramType) ? tag.collectGroupNo : tag.historyGroupNo)) {
                names.add(name);
            }
        });
        return names;
    }

    /** The trend samples of the tags in the range, or their means per period for an aggregation. */
    private List<HistoryData> history(String process, Set<String> names, Date start, Date end, boolean excludeEndTime) {
        List<Sample> samples = seed.samples.stream()
                .filter(s -> names.contains(s.tagItemName))
                .sorted(Comparator.comparing(s -> s.dateTime))
                .collect(Collectors.toList());
        int aggregation = KIND_PROCESSES.indexOf(process);
        // per tag and period start, in time order
        Map<List<Object>, DoubleSummaryStatistics> periods = new LinkedHashMap<>();
        for (Sample sample : samples) {
            // trend data: a row for each sample
            List<Object> key = Arrays.asList(sample.tagItemName, sample.dateTime, periods.size());
            if (aggregation > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(sample.dateTime);
                for (int i = 0; i <= aggregation; i++) {
                    cal.set(PERIOD_FIELDS[i][0], PERIOD_FIELDS[i][1]);
                }
                key = Arrays.asList(sample.tagItemName, cal.getTime());
            }
            periods.computeIfAbsent(key, k -> new DoubleSummaryStatistics()).accept(sample.value);
        }
        List<HistoryData> list = new ArrayList<>();
        periods.forEach((key, values) -> {
            Date time = (Date) key.get(1);
            if (!time.before(start) && (excludeEndTime ? time.before(end) : !time.after(end))) {
                HistoryData data = new HistoryData();
                data.setTagItemName((String) key.get(0));
                data.setTagValue(String.valueOf(values.getAverage()));
                data.setQualityCode(QUALITY_GOOD);
                data.setDateTime(time);
                data.setCollectDateTime(time);
                list.add(data);
            }
        });
        return list;
    }

    private Object csvFile(List<String> p) throws RequestParameterException {
        File file;
        if (PROC_CORE_CSV_EXPORT.equals(p.get(0))) {
            file = new File(p.get(7));
        } else if (PROC_CORE_CSV_SUBMIT.equals(p.get(0))) {
            // in place of the upload, the file goes to a folder of the FTP server's id
            if (!seed.ftpServerIds.contains(p.get(8))) {
                return Boolean.FALSE;
            }
            file = new File(new File(System.getProperty("java.io.tmpdir"), "sf-ftp/" + p.get(8)), p.get(7));
            file.getParentFile().mkdirs();
        } else {
            return ERR_PROCESS;
        }
        int kind = number(p.get(1));
        if (kind < 1 || kind > KIND_PROCESSES.size()) {
            throw new RequestParameterException("Unknown data kind: " + kind);
        }
        String group = p.get(2);
        boolean withQuality = "1".equals(p.get(3));
        String lcode = p.get(4);
        // the collect group for trend data, the history group for aggregations
        Set<String> names = "null".equals(group) ? new HashSet<>(coreTags.keySet())
                : selectTags(kind == 1 ? COLLECT_GROUP_NO : HISTORY_GROUP_NO, Collections.singletonList(group));
        if (!"null".equals(lcode)) {
            names.retainAll(Collections.singleton(lcode));
        }
        List<HistoryData> rows = history(KIND_PROCESSES.get(kind - 1), names, date(p.get(5)), date(p.get(6)), false);
        SimpleDateFormat fmt = new SimpleDateFormat(DATE_FORMAT);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("DateTime,TagItemName,Value" + (withQuality ? ",QualityCode" : "") + "\n");
            for (HistoryData row : rows) {
                out.write(fmt.format(row.getDateTime()) + "," + row.getTagItemName() + "," + row.getTagValue()
                        + (withQuality ? "," + row.getQualityCode() : "") + "\n");
            }
        } catch (IOException e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private static List<String> strings(String json) throws RequestParameterException {
        return Arrays.asList(json(json, String[].class));
    }

    private static <T> T json(String text, Class<T> type) throws RequestParameterException {
        try {
            return JSON.decode(text, type);
        } catch (JSONException e) {
            throw new RequestParameterException("JSON parameter can't be parsed: " + text);
        }
    }

    private static int number(String text) throws RequestParameterException {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new RequestParameterException("Number parameter can't be parsed: " + text);
        }
    }

    private static Date date(String text) throws RequestParameterException {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(text);
        } catch (ParseException e) {
            throw new RequestParameterException("Date parameter can't be parsed: " + text);
        }
    }
}
