package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.common.model.TagProcessData;
import biz.tortavan.looponex.user.api.impl.sf.client.ISFClient;
import biz.tortavan.looponex.user.api.impl.sf.client.SFClient;
import biz.tortavan.looponex.user.api.model.TagData;
import biz.tortavan.looponex.user.api.model.TagValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.arnx.jsonic.JSON;

/**
 * This API allows you to read tag data from SF.
 */
public class TagDataManager implements ITagDataManager {
    /**
     * SF using the SF function.
     */
    private ISFClient client;
    
    /**
     * Constructor of TagDataManager class.
     */
    public TagDataManager() {
        // The default constructor builds its own SFClient. The other constructor takes any
        // ISFClient, stored as given.
        this.client = new SFClient();
    }
    
    /**
     * Constructor of TagDataManager class.
     * 
     * @param client A client module for communicating with SF.
     */
    public TagDataManager(ISFClient client) {
        this.client = client;
    }

    /**
     * Acquires core tag data.
     * 
     * @param tagItemName name of the tag to be acquired.
     * @return tag data
     * @throws LoopOnExException when unexpected error occurred when reading core tag data
     */
    @Override
    public TagData readCoreTagData(String tagItemName) throws LoopOnExException {
        // Check tag data specification
        if (tagItemName == null) {
            // Only null is rejected here; an empty name is sent as is.
            throw new LoopOnExException("Core tag is not specified");
        }
        List<String> tagItemList = new ArrayList<String>();
        tagItemList.add(tagItemName);
        // Get tag data
        List<TagData> tagDatas = readCoreTagData(tagItemList);
        
        // This returns the first element of the reply. An empty reply list makes get(0) throw
        // IndexOutOfBoundsException, which reaches the caller unwrapped.
        return tagDatas.get(0);
    }

    /**
     * Acquires core tag data.
     * 
     * @param tagItemNameList list of the tag names to be acquired.
     * @return tag data
     * @throws LoopOnExException when unexpected error occurred when reading core tag data
     */
    @Override
    public List<TagData> readCoreTagData(List<String> tagItemNameList) throws LoopOnExException {
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            // A loader is set only when the thread has none. The setting persists on the thread
            // after return.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }

        // Check tag data list specification
        if (tagItemNameList == null || tagItemNameList.isEmpty()) {
            throw new LoopOnExException("Core tag is not specified");
        }

        // Create parameters for SF
        List<String> sfParams = new ArrayList<String>();
        sfParams.add("ReadCoreTagData");
        // All names travel as one JSON array string in the second position. A null entry is
        // encoded as JSON null.
        sfParams.add(JSON.encode(tagItemNameList));

        try {
            // Get tag data list by delivering the parameter to SF.
            Object object = this.client.requestForCoreSFDemand("CoreTagDataManager", sfParams, true);
            // The cast is unchecked. Element types are first touched in the conversion, which
            // still runs inside this try.
            @SuppressWarnings("unchecked")
            List<TagProcessData> list = (List<TagProcessData>) object;
            // A null reply list throws during conversion and is rethrown as LoopOnExException.
            List<TagData> tagDatas = convertTagProcessDataToTagDataList(list);
            return tagDatas;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read core tag data", e);
        }
    }

    /**
     * Acquires core tag data.
     * 
     * @param tagItemNameArray array of the tag names to be acquired.
     * @return tag data
     * @throws LoopOnExException when unexpected error occurred when reading core tag data
     */
    @Override
    public TagData[] readCoreTagData(String[] tagItemNameArray) throws LoopOnExException {
        // Check tag data list specification
        if (tagItemNameArray == null) {
            throw new LoopOnExException("Core tag is not specified");
        }

        // Arrays.asList wraps the array without copying. An empty array passes here and is
        // rejected by the list overload.
        List<String> tagItemList = Arrays.asList(tagItemNameArray);
        // Read core tag data
        List<TagData> tagDatas = readCoreTagData(tagItemList);
        // Passing new TagData[0] lets toArray allocate an array of the right size.
        return tagDatas.toArray(new TagData[0]);
    }
    
    /**
     * Write core tag values.
     * 
     * @param tagValueList list of the tags to be made and their values.
     * @return values representing the processing results of each tag
     * @throws LoopOnExException if you submit a core tag value that does not satisfy the restrictions, or if an unexpected error occurs
     */
    @Override
    public List<Integer> writeCoreTagData(List<TagValue> tagValueList) throws LoopOnExException {
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Checks whether there is a tag value list
        if (tagValueList == null || tagValueList.isEmpty()) {
            throw new LoopOnExException("TagValue is not specified");
        }
        
        // Creates a list of tag item names
        List<String> tagItemList = tagValueList.stream()
                                            .map(tagVal -> tagVal.getTagItemName())
                                            .collect(Collectors.toList());
        
        // Create a list of tag values
        List<String> tagValList = tagValueList.stream()
                .map(tagVal -> tagVal.getValue())
                .collect(Collectors.toList());
        
        // Create parameters for SF
        List<String> sfParams = new ArrayList<String>();
        // Names and values travel as two parallel JSON arrays. Index i in each comes from the same
        // TagValue, since the streams keep list order. A null element in tagValueList has already
        // made the mappings above throw NullPointerException, unwrapped.
        sfParams.add("WriteCoreTagData");
        sfParams.add(JSON.encode(tagItemList));
        sfParams.add(JSON.encode(tagValList));
        
        try {
            // Delivers parameters to SF and executes processing
            Object object = this.client.requestForCoreSFDemand("CoreTagDataManager", sfParams, true);
            // The cast is unchecked, so elements are not verified as Integer here. A mismatch
            // surfaces at the caller.
            @SuppressWarnings("unchecked")
            List<Integer> list = (List<Integer>) object;
            
            // Returns a list of integer values showing the results of each tag update process
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to write core tag data", e);
        }
    }

    /**
     * Reads subsystem tag data.
     * 
     * @param subSystemId ID of the subsystem.
     * @param tagItemName Name of the subsystem tag to be acquired.
     * @return tag data
     * @throws LoopOnExException When unexpected error occurred when reading subsystem tag data
     */
    @Override
    public TagData readSubsystemTagData(String subSystemId, String tagItemName) throws LoopOnExException {
        // Check tag data specification
        if (tagItemName == null) {
            // Only the tag name is checked here; the list overload checks the subsystem ID. A null
            // name is therefore reported first when both are missing.
            throw new LoopOnExException("Subsystem tag is not specified");
        }
        List<String> tagItemList = new ArrayList<String>();
        tagItemList.add(tagItemName);
        // Get tag data
        List<TagData> tagDatas = readSubsystemTagData(subSystemId, tagItemList);

        // An empty reply list makes get(0) throw IndexOutOfBoundsException, unwrapped.
        return tagDatas.get(0);
    }

    /**
     * Reads subsystem tag data.
     * 
     * @param subSystemId ID of the subsystem.
     * @param tagItemNameList List of subsystem tag names to be acquired.
     * @return tag data
     * @throws LoopOnExException When unexpected error occurred when reading the tag data of the subsystem
     */
    @Override
    public List<TagData> readSubsystemTagData(String subSystemId, List<String> tagItemNameList)
            throws LoopOnExException {
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check subsystem ID
        if (subSystemId == null || subSystemId.trim().isEmpty()) {
            // Because of trim(), a blank ID is rejected as well as null and empty.
            throw new LoopOnExException("Subsystem ID not specified");
        }

        // Check tag data list specification
        if (tagItemNameList == null || tagItemNameList.isEmpty()) {
            throw new LoopOnExException("Subsystem tag is not specified");
        }
        
        // Create parameters for SF
        List<String> sfParams = new ArrayList<String>();
        // The subsystem ID comes first and the command name second.
        sfParams.add(subSystemId);
        sfParams.add("ReadSubsystemTagData");
        sfParams.add(JSON.encode(tagItemNameList));
        
        try {
            // Get tag data list by delivering the parameter to SF.
            Object object = this.client.requestForCoreSFDemand("SubSystemTagDataManager", sfParams, true);
            @SuppressWarnings("unchecked")
            List<TagProcessData> list = (List<TagProcessData>) object;
            List<TagData> tagDatas = convertTagProcessDataToTagDataList(list);
            return tagDatas;
        } catch (Exception e) {
            throw new LoopOnExException("Subsystem tag data reading failure", e);
        }
        
    }

    /**
     * Reads subsystem tag data.
     * 
     * @param subSystemId ID of the subsystem.
     * @param tagItemNameArray Array of subsystem tag names to be acquired.
     * @return tag data
     * @throws LoopOnExException when unexpected error occurred when reading subsystem tag data
     */
    @Override
    public TagData[] readSubsystemTagData(String subSystemId, String[] tagItemNameArray) throws LoopOnExException {
        // Check tag data list specification
        if (tagItemNameArray == null) {
            throw new LoopOnExException("Subsystem tag is not specified");
        }
        
        // The array is wrapped, not copied. An empty array is rejected by the list overload.
        List<String> tagItemList = Arrays.asList(tagItemNameArray);
        
        // Read subsystem tag data
        List<TagData> tagDatas = readSubsystemTagData(subSystemId, tagItemList);
        return tagDatas.toArray(new TagData[0]);
    }
    
    /**
     * Writes values of subsystem tags.
     * 
     * @param subSystemId ID of the subsystem.
     * @param tagValueList List of the tag names to be made and their values.
     * @return Values showing the processing results of each tag.
     * @throws LoopOnExException when submitting a subsystem tag value that does not satisfy the restrictions or an unexpected error occurs
     */
    @Override
    public List<Integer> writeSubsystemTagData(String subSystemId, List<TagValue> tagValueList) throws LoopOnExException {
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check subsystem id
        if (subSystemId == null || subSystemId.trim().isEmpty()) {
            throw new LoopOnExException("Subsystem ID not specified");
        }
        
        // Check for tag values
        if (tagValueList == null || tagValueList.isEmpty()) {
            throw new LoopOnExException("Tag value is not specified");
        }
        
        // Create parameters for SF
        List<String> sfParams = new ArrayList<String>();
        sfParams.add(subSystemId);
        sfParams.add("WriteSubsystemTagData");
        // Unlike the core write, the whole TagValue list is encoded as one JSON value rather than
        // split into names and values.
        sfParams.add(JSON.encode(tagValueList));
        
        try {
            // Deliver the parameters to SF and execute processing
            Object object = this.client.requestForCoreSFDemand("SubSystemTagDataManager", sfParams, true);
            @SuppressWarnings("unchecked")
            List<Integer> list = (List<Integer>) object;
            
            // Returns a list of integers representing the results of each tag update process
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to write subsystem tag data", e);
        }
    }
    
    /**
     * Converts mutual list for communication into list for API.
     * 
     * @param tagProcessDataList Mutual list for communication
     * @return List for API
     */
    private List<TagData> convertTagProcessDataToTagDataList(List<TagProcessData> tagProcessDataList) {
        
        // The output has exactly one entry per input entry, in the same order.
        List<TagData> tagDataList = new ArrayList<TagData>();
        for (TagProcessData tagProcessData : tagProcessDataList) {
            // A null entry is kept as null so each output index still matches the same request
            // index.
            if (tagProcessData == null) {
                tagDataList.add(null);
                continue;
            }
            TagData tagData = new TagData();
            tagData.setTagItemName(tagProcessData.getTagItem());
            tagData.setTagValue(tagProcessData.getTagValue());
            tagData.setQualityCode(tagProcessData.getQualityCode());
            // The test is on getCollectTimestamp, while the value comes from
            // getCollectTimestampMilli. When the timestamp is absent, the collect date is not set.
            if (tagProcessData.getCollectTimestamp() != null) {
                // The value is read as milliseconds since the epoch; for example, 1500 gives a
                // Date 1.5 seconds after it.
                Date collectDateTime = new Date(tagProcessData.getCollectTimestampMilli());
                tagData.setCollectDateTime(collectDateTime);
            }
            
            tagDataList.add(tagData);
        }
        return tagDataList;
    }
}
