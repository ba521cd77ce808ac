/*
 * Shared constants for the package: item suffix strings, tag kind codes, integer status codes, two
 * quality enums, and string names grouped by prefix (PROC_, CORE_SF_), plus subsystem type codes
 * and a few key strings. The fields are all static and final, and each nested enum exposes its int
 * through getValue.
 */
package biz.tortavan.looponex;

public class LoopOnExConstant {

    /**
     * Each suffix string already begins with the dot separator.
     */
    public static final String PV = ".PV";
    public static final String RAW = ".RAW";
    public static final String SV = ".SV";
    public static final String MV = ".MV";

    public static final int ANALOG_TAG = 0;
    public static final int DIGIT_TAG = 1;

	
	/*
	 *  Error/Status code
	 */
    public static final int STAT_OK = 0;
    /**
     * Success is 0 and every failure code is negative, so a test of status < STAT_OK catches any
     * of them.
     */
    public static final int STAT_NG_WRITE_FAIL = -1;
    public static final int STAT_NG_NO_TAGNO = -2;
    public static final int STAT_NG_SCALE_RANGE = -3;
    public static final int STAT_NG_RAW_RANGE = -4;
    public static final int STAT_NG_NUMBER = -5;
    public static final int STAT_NG_NO_CARD = -6;
    public static final int STAT_NG_CARD_TYPE = -7;
    public static final int STAT_NG_EXCEPTION = -9;
    public static final int STAT_NG_SVLSVH = -10;

    /**
     * GOOD's 0xc0 equals TagProcessData._QUALITY_GOOD, so it passes isGoodQuality, while
     * UNCERTAIN's 0x40 masks to 0x40 and fails.
     */
    public enum QUALITY_CODE {
        BAD(0),
        UNCERTAIN(0x40),
        GOOD(0xc0);

        private int value;

        private QUALITY_CODE(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Each nonzero value is a single bit no higher than 0x20, so none overlaps the 0x40 and 0x80
     * bits used by QUALITY_CODE; NR sets no bit.
     */
    public enum QUALITY_DETAIL {
        NR(0x00),
        LO(0x02),
        HI(0x04),
        IOP(0x08),
        CAL(0x10),
        Exception(0x20);

        private int value;

        private QUALITY_DETAIL(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    //Seconds of 1000 of system process
    public static final int PROC_SECONDS_THOUSAND = 1000;

    /**
     * These names are plain strings, so changing one changes the text sent or matched everywhere
     * the constant is used.
     */
    public static final String PROC_CORE_READ = "ReadCoreTagData";
    public static final String PROC_CORE_WRITE = "WriteCoreTagData";
    public static final String PROC_CORE_TAGNAMES_READ = "ReadCoreTagNames";
    public static final String PROC_CORE_TAGMASTER_READ = "ReadCoreTagMaster";
    public static final String PROC_CORE_TAGMASTER_READ_ALL = "ReadAllCoreTagMaster";
    public static final String PROC_CORE_TREND_READ = "ReadTrendData";
    public static final String PROC_CORE_HISTORY_MINUTE_READ = "ReadHistoryMinuteData";
    public static final String PROC_CORE_HISTORY_HOUR_READ = "ReadHistoryHourData";
    public static final String PROC_CORE_HISTORY_DAY_READ = "ReadHistoryDayData";
    public static final String PROC_CORE_HISTORY_MONTH_READ = "ReadHistoryMonthData";
    public static final String PROC_CORE_HISTORY_YEAR_READ = "ReadHistoryYearData";
    public static final String PROC_CORE_CSV_EXPORT = "ExportCsvData";
    public static final String PROC_CORE_CSV_SUBMIT = "SubmitCsvData";

    public static final String PROC_SUBSYSTEM_READ = "ReadSubsystemTagData";
    public static final String PROC_SUBSYSTEM_WRITE = "WriteSubsystemTagData";
    public static final String PROC_SUBSYSTEM_TAGNAMES_READ = "ReadSubsystemTagNames";
    public static final String PROC_SUBSYSTEM_TAGMASTER_READ = "ReadSubsystemTagMaster";
    public static final String PROC_SUBSYSTEM_TAGMASTER_READ_ALL = "ReadAllSubsystemTagMaster";
    public static final String PROC_SUBSYSTEM_DEVICE_REGISTER_WRITE = "WriteSubsystemDeviceRegisterData";
    public static final String PROC_SUBSYSTEM_DEVICE_RELAYBLOCK_WRITE = "WriteSubsystemDeviceRelayBlockData";
    public static final String PROC_SUBSYSTEM_DEVICE_RELAY_WRITE = "WriteSubsystemDeviceRelayData";

    public static final String PROC_HA12_START_SINGLE_ACQUISITION_FORCIBLY = "Ha12StartSingleAcquisitionForcibly";
    public static final String PROC_HA12_GET_HA12CARD = "Ha12GetHa12Card";

    public static final String PROC_UPDUSR = "UserAPI";

    public static final String CORE_SF_CORE_TAGDATA_MAN = "CoreTagDataManager";
    public static final String CORE_SF_SUBSYS_TAGDATA_MAN = "SubSystemTagDataManager";
    public static final String CORE_SF_CORE_TAGMASTER_MAN = "CoreTagMasterManager";
    public static final String CORE_SF_SUBSYS_TAGMASTER_MAN = "SubSystemTagMasterManager";
    public static final String CORE_SF_SUBSYS_DEVICEDATA_MAN = "SubSystemDeviceDataManager";
    public static final String CORE_SF_HISTORY_TREND_MAN = "HistoryTrendDataManager";
    public static final String CORE_SF_CARD_API_MANAGER = "CardApiManager";
    public static final String CORE_SF_CSV_FILE_MAN = "CsvFileManager";
    public static final String CORE_SF_COLLECTION_DEF_MAN = "CollectionDefinitionManager";
    public static final String CORE_SF_DEF_FLG_MAN = "SchedulerDefinitionFlgManager";

    /**
     * Subsystem type codes run from 0 to 2, with NONE at 0.
     */
    public static final int CORE_SUBSYSTEM_TYPE_NONE = 0;
    public static final int CORE_SUBSYSTEM_TYPE_ERT3 = 1;
    public static final int CORE_SUBSYSTEM_TYPE_OPC = 2;

    public static final String TAG_ITEM = "TagItem";

    public static final String COLLECT_GROUP_NO = "CollectGroupNo";

    public static final String HISTORY_GROUP_NO = "HistoryGroupNo";

    /**
     * The checked state is the string "1", not a boolean, so it must be compared with equals.
     */
    public static final String CHK_CHECKED = "1";
}
