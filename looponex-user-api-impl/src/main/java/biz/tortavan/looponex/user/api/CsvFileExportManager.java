package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.impl.sf.client.ISFClient;
import biz.tortavan.looponex.user.api.impl.sf.client.SFClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * CSV File Output Operation API
 */
public class CsvFileExportManager implements ICsvFileExport {
    
    /**
     * SF using the SF function
     */
    private ISFClient client;
    
    /**
     * Returned only when SF replies true; this is the sole path to 0.
     */
    private static final int EXPORT_SUCCESS = 0;

    /**
     * Default result. It stays in place when SF replies false.
     */
    private static final int EXPORT_ERROR = -1;
    
    /**
     * Constructor of CsvFileExportManager class.
     */
    public CsvFileExportManager() {
        // The default constructor builds its own SFClient. Use the other constructor to supply a
        // different ISFClient.
        this.client = new SFClient();
    }
    
    /**
     * Constructor of CsvFileExportManager class.
     * 
     * @param client A client module for communicating with SF.
     */
    public CsvFileExportManager(ISFClient client) {
        // The client is stored as given, with no null check.
        this.client = client;
    }

    /**
     * Trend / aggregation data CSV output processing
     * @param dataKind trend/aggregation (parameters: 1-6) [mandatory]
     * @param groupNo group number 0 - Group 0 1 - Group 1 100 -
     * for active only 200-group 2 400- for Group3 only 800- for Group 7 only 103- for 3 group 35- for 7 group 0-7
     * @param quality Status 0: basic data only, 1: status 2: non-destructive acquisition
     * @param lcode specifies the trend logging item name. No default
     * @param startTime Acquisition date and time specified by Date type [required] XXXX-­MM-dd_HH:mm:ss
     * @param endTime acquisition date and time specified by Date type [Required] XXXX-MM-dd_HH:mm:ss
     * @param exportFilePath destination file path
     * @return 0: Success, -1: Failed
     * @throws LoopOnExException If any other cause occurs
     */
    @Override
    public int exportHistoryTrendData(Integer dataKind, Integer groupNo, Integer quality, String lcode, Date startTime, Date endTime, String exportFilePath) throws LoopOnExException {
        
        int result = EXPORT_ERROR;
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            // A loader is set only when the thread has none, and one already set is left alone.
            // The system loader stays on the calling thread after return.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check parameter
        String kind = String.valueOf(dataKind);
        // kind is computed before the null test so the same text can be sent as the second SF
        // entry. The dataKind == null test is what rejects a missing type.
        if (dataKind == null || null == kind || kind.length() == 0 ) {
            // Fire Exception
            throw new LoopOnExException("Trend/Aggregation type is not specified");
        }
        // The range is inclusive: 1 through 6 pass, and 0 or 7 is rejected. dataKind is non-null
        // here, so unboxing cannot throw.
        if (dataKind < 1 || dataKind > 6) {
            // Fire Exception
            throw new LoopOnExException("The specified trend/aggregation type does not exist");
        }
        // Only null times are rejected. No order between start and end is checked.
        if (startTime == null || startTime.toString().length() == 0 ||
                endTime   == null || endTime.toString().length()   == 0) {
            // Fire Exception
            throw new LoopOnExException("Period is not specified");
        }
        // Null and empty paths are rejected. The path's content is not checked.
        if (exportFilePath == null || exportFilePath.length() == 0) {
            // Fire Exception
            throw new LoopOnExException("Destination path is not specified");
        }
        
        // Any exception in this block is rethrown as LoopOnException with the cause kept. That
        // includes a null or non-Boolean reply failing the cast.
        try {
            // Convert the date type to a character string and pass it to the SF side.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Create a parameter for giving to SF
            List<String> sfParams = new ArrayList<String>();
            // Entries are positional: the command name comes first, then the seven arguments in
            // this order. A null groupNo, quality or lcode is sent as the text "null".
            sfParams.add("ExportCsvData");
            sfParams.add(kind);
            sfParams.add(String.valueOf(groupNo));
            sfParams.add(String.valueOf(quality));
            sfParams.add(String.valueOf(lcode));
            // Times are formatted in the JVM default time zone with 24-hour hours, separated by a
            // space. The formatter is a local because a SimpleDateFormat instance is not
            // thread-safe.
            sfParams.add(fmt.format(startTime));
            sfParams.add(fmt.format(endTime));
            sfParams.add(exportFilePath);
            
            // Execute the CSV output processing in SF.
            Object object = this.client.requestForCoreSFDemand("CsvFileManager", sfParams, true);
            // A false reply leaves the result at -1.
            if((boolean)object) {
                result = EXPORT_SUCCESS;
            }
        } catch (Exception e) {
            throw new LoopOnExException("Failed to output CSV file", e);
        }
        
        return result;
    }

    /**
     * Output of trend/aggregation data CSV to ftp server
     * @param serverId ftpid [required]
     * @param dataKind trend/aggregation (parameters: 1 - 6) [mandatory]
     * @param groupNo group number 0 - Group 0 1 - Group 1 100 -
     * for active only 200-group 2 400- for Group3 only 800- for Group 7 only 103- for 3 group 35- for 7 group 0-7
     * @param quality Status 0: basic data only, 1: status 2: non-destructive acquisition
     * @param lcode specifies the trend logging item name. No default
     * @param startTime Acquisition date and time specified by Date type [required] XXXX-­MM-dd_HH:mm:ss
     * @param endTime Acquisition date and time specified by the Date type [Required] XXXX-MM-dd_HH:mm:ss
     * @param fileName csv file name
     * @return 0: Success, -1: Failed
     * @throws LoopOnExException If any other cause occurs
     */
    @Override
    public int exportAndSubmitFtp(String serverId, Integer dataKind, Integer groupNo, Integer quality, String lcode, Date startTime, Date endTime, String fileName) throws LoopOnExException {
        
        int result = EXPORT_ERROR;
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            // This follows the same loader rule as exportHistoryTrendData.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check parameter
        if (null == serverId || serverId.length() == 0) {
            // Fire Exception
            throw new LoopOnExException("FTPID is not specified");
        }
        // serverId is checked first, so a call missing both the ID and the type reports the FTPID
        // error.
        String kind = String.valueOf(dataKind);
        if (dataKind == null || null == kind || kind.length() == 0 ) {
            // Fire Exception
            throw new LoopOnExException("Trend/Aggregation type is not specified");
        }
        if (dataKind < 1 || dataKind > 6) {
            // Fire Exception
            throw new LoopOnExException("The specified trend/aggregation type does not exist");
        }
        if (startTime == null || startTime.toString().length() == 0 ||
                endTime   == null || endTime.toString().length()   == 0) {
            // Fire Exception
            throw new LoopOnExException("Period is not specified");
        }
        if (fileName == null || fileName.length() == 0) {
            // Fire Exception
            throw new LoopOnExException("CSV file name is not specified");
        }
        // The suffix test is case-sensitive: "a.csv" passes and "a.CSV" is rejected.
        if (!fileName.endsWith(".csv")) {
            // Fire Exception
            throw new LoopOnExException("Extension not specified with .csv");
        }
        
        try {
            // Convert the date part to a character string and pass it to the SF side.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Create a parameter to give to SF
            List<String> sfParams = new ArrayList<String>();
            // There are nine entries. The first eight match the export command, with fileName in
            // place of the path, and serverId comes last.
            sfParams.add("SubmitCsvData");
            sfParams.add(kind);
            sfParams.add(String.valueOf(groupNo));
            sfParams.add(String.valueOf(quality));
            sfParams.add(String.valueOf(lcode));
            sfParams.add(fmt.format(startTime));
            sfParams.add(fmt.format(endTime));
            sfParams.add(fileName);
            sfParams.add(serverId);
            
            // Execute CSV output processing in SF.
            Object object = this.client.requestForCoreSFDemand("CsvFileManager", sfParams, true);
            if((boolean)object) {
                result = EXPORT_SUCCESS;
            }
        } catch (Exception e) {
            throw new LoopOnExException("CSV output" ,e);
        }
        
        return result;
    }
}
