package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.impl.sf.client.ISFClient;
import biz.tortavan.looponex.user.api.impl.sf.client.SFClient;
import biz.tortavan.looponex.user.api.model.CoreTagItemInf;
import biz.tortavan.looponex.user.api.model.SubsystemTagItemInf;
import biz.tortavan.looponex.user.api.model.util.CommonTagInfConverter;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

/**
 * This API allows you to obtain meta information of subsystems and core tags from the SF side.
 */
public class TagInfManager implements ITagInfManager {
    /**
     * SF using the SF function
     */
    private ISFClient client;

    /**
     * Constructor of TagInfManager class.
     */
    public TagInfManager() {
        // The default constructor builds its own SFClient. The other constructor takes any
        // ISFClient, stored as given.
        this.client = new SFClient();
    }

    /**
     * Constructor of TagInfManager class.
     * 
     * @param client A client module for communicating with SF.
     */
    public TagInfManager(ISFClient client) {
        this.client = client;
    }
    
    /**
     * Retrieves a list of core tag names.
     * 
     * @return Core tag name list.
     * @throws LoopOnExException When unexpected error occurred on obtaining list of core tag names
     */
    @Override
    public List<String> readCoreTagItemList() throws LoopOnExException {
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        // This is a single entry, with no subsystem ID and no arguments.
        sfParams.add("ReadCoreTagNames");
        
        try {
            // By passing parameters to SF, we acquire a list of core tag names
            Object object = this.client.requestForCoreSFDemand("CoreTagMasterManager", sfParams, true);
            @SuppressWarnings("unchecked")
            List<String> list = (List<String>)object;
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read core tag information", e);
        }
    }

    /**
     * Retrieves information on core tags.
     * 
     * @param tagItemName Tag name to be acquired.
     * @return Information of the common tag.
     * @throws LoopOnExException When unexpected error occurred when obtaining information of the core tag
     */
    @Override
    public CoreTagItemInf readCoreTagItemInf(String tagItemName) throws LoopOnExException {
        // Check tag item name
        if (tagItemName == null || tagItemName.isEmpty()) {
            // Both null and empty names are rejected here.
            throw new LoopOnExException("Core tag item name is not specified");
        }
        // Create list of tag names as argument
        List<String> coreTagList = new ArrayList<String>();
        coreTagList.add(tagItemName);
        
        // Get the list of core tag information for the tag name
        List<CoreTagItemInf> resultList = readCoreTagItemInf(coreTagList);
        
        // This returns the first element of the reply. An empty reply list makes get(0) throw
        // IndexOutOfBoundsException, which reaches the caller unwrapped.
        return resultList.get(0);
    }

    /**
     * Retrieves a list of core tag information.
     * 
     * @param tagItemNameList List of tag names for which information is acquired.
     * @return List of common tag information.
     * @throws LoopOnExException when unexpected error occurs when obtaining information of the core tag
     */
    @Override
    public List<CoreTagItemInf> readCoreTagItemInf(List<String> tagItemNameList) throws LoopOnExException {
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            // A loader is set only when the thread has none. The setting persists on the thread
            // after return.
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check list of tag item names
        if (tagItemNameList == null || tagItemNameList.isEmpty()) {
            throw new LoopOnExException("Core tag item name is not specified");
        }
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        sfParams.add("ReadCoreTagMaster");
        // The names travel as one JSON array string in the second position.
        sfParams.add(JSON.encode(tagItemNameList));
        
        try {
            // Acquire list of core tag information by passing parameter to SF
            Object object = this.client.requestForCoreSFDemand("CoreTagMasterManager", sfParams, true);
            // The cast is unchecked, so element types are not verified here. A mismatch surfaces
            // at the caller, outside this try.
            @SuppressWarnings("unchecked")
            List<CoreTagItemInf> comCoreTagInfList = (List<CoreTagItemInf>)object;
            return comCoreTagInfList;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read core tag information", e);
        }
    }
    
    /**
     * Retrieves a list of all core tag information.
     * 
     * @return List of common tag information.
     * @throws LoopOnExException An unexpected error occurred when retrieving information of the core tag
     */
    @Override
    public List<CoreTagItemInf> readCoreTagItemInf() throws LoopOnExException {
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        // The command name alone selects every core tag; no names are sent.
        sfParams.add("ReadAllCoreTagMaster");
        
        try {
            // By passing parameters to the SF, the list of all core tag information is acquired
            Object object = this.client.requestForCoreSFDemand("CoreTagMasterManager", sfParams, true);
            @SuppressWarnings("unchecked")
            List<CoreTagItemInf> comCoreTagInfList = (List<CoreTagItemInf>)object;
            return comCoreTagInfList;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read core tag information", e);
        }
    }

    /**
     * Retrieves the list of tag names for the subsystem.
     * 
     * @param subsystemId ID of the subsystem.
     * @return A list of tag names for the subsystem.
     * @throws LoopOnExException When unexpected error occurred when obtaining subsystem tag name list
     */
    @Override
    public List<String> readSubsystemTagItemList(String subsystemId) throws LoopOnExException {
        // Subsystem ID check
        if (subsystemId == null || subsystemId.isEmpty()) {
            // isEmpty is used without trim, so a blank ID such as "  " passes this check.
            throw new LoopOnExException("Subsystem ID not specified");
        }
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        // The subsystem ID comes first and the command name second.
        sfParams.add(subsystemId);
        sfParams.add("ReadSubsystemTagNames");

        try {
            // Acquire the list of subsystem tag names by passing the parameters to SF
            Object object = this.client.requestForCoreSFDemand("SubSystemTagMasterManager", sfParams, true);
            @SuppressWarnings("unchecked")
            List<String> list = (List<String>)object;
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read subsystem tag information", e);
        }
    }

    /**
     * Retrieves information on subsystem tags.
     * 
     * @param subsystemId ID of the subsystem.
     * @param tagItemName Name of the subsystem tag to be acquired.
     * @return Subsystem tag information.
     * @throws LoopOnExException When unexpected error occurred when obtaining subsystem tag information
     */
    @Override
    public SubsystemTagItemInf readSubsystemTagItemInf(String subsystemId, String tagItemName) throws LoopOnExException {
        // Check of tag item name
        if (tagItemName == null || tagItemName.isEmpty()) {
            // The tag name is checked before the subsystem ID, which only the list overload
            // checks. A bad name is reported first when both are missing.
            throw new LoopOnExException("Subsystem tag item name is not specified");
        }
        // Create a list of subsystem tag names as an argument
        List<String> subsystemTagList = new ArrayList<String>();
        subsystemTagList.add(tagItemName);
        // Acquire the subsystem tag information for the tag name
        List<SubsystemTagItemInf> resultList = readSubsystemTagItemInf(subsystemId, subsystemTagList);
        
        // An empty reply list makes get(0) throw IndexOutOfBoundsException, unwrapped.
        return resultList.get(0);
    }

    /**
     * Retrieves the list of subsystem tag information.
     * 
     * @param subsystemId id of the subsystem.
     * @param tagItemNameList List of subsystem tag names to be acquired.
     * @return List of subsystem tag information.
     * @throws LoopOnExException When an unexpected error occurred when retrieving information of the subsystem tag
     */
    @Override
    public List<SubsystemTagItemInf> readSubsystemTagItemInf(String subsystemId, List<String> tagItemNameList)
            throws LoopOnExException {
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Subsystem ID check
        if (subsystemId == null || subsystemId.isEmpty()) {
            // isEmpty is used without trim, so a blank ID passes this check.
            throw new LoopOnExException("Subsystem ID not specified");
        }
        
        // Check list of subsystem tag names
        if (tagItemNameList == null || tagItemNameList.isEmpty()) {
            throw new LoopOnExException("Subsystem tag item name is not specified");
        }
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        sfParams.add(subsystemId);
        sfParams.add("ReadSubsystemTagMaster");
        // The names travel as one JSON array string after the command name.
        sfParams.add(JSON.encode(tagItemNameList));
        
        try {
            // By passing parameters to SF, the list of subsystem tag information is acquired
            Object object = this.client.requestForCoreSFDemand("SubSystemTagMasterManager", sfParams, true);
            // The raw List cast hands the reply to CommonTagInfConverter unchecked. A reply that
            // is not a List throws ClassCastException inside the try and is rethrown as
            // LoopOnExException.
            @SuppressWarnings("unchecked")
            List<SubsystemTagItemInf> list = CommonTagInfConverter.convertCommonTagInfToSubsystemTagInf((List)object);
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read subsystem tag information", e);
        }
    }

    /**
     * Retrieves a list of all subsystem tag information.
     * 
     * @param subsystemId id of the sub - system.
     * @return A list of all subsystem tag information.
     * @throws LoopOnExException An unexpected error occurred when retrieving information of all subsystem tags
     */
    @Override
    public List<SubsystemTagItemInf> readSubsystemTagItemInf(String subsystemId) throws LoopOnExException {
        // Subsystem ID check
        if (subsystemId == null || subsystemId.isEmpty()) {
            throw new LoopOnExException("Subsystem ID not specified");
        }
        // Generate parameters for SF
        List<String> sfParams = new ArrayList<String>();
        sfParams.add(subsystemId);
        // The command name alone selects every tag of the subsystem; no JSON argument follows.
        sfParams.add("ReadAllSubsystemTagMaster");
        try {
            // Obtain a list of all subsystem tags by passing parameters to SF
            Object object = this.client.requestForCoreSFDemand("SubSystemTagMasterManager", sfParams, true);
            // A reply that is not a List throws ClassCastException here and is rethrown as
            // LoopOnExException.
            @SuppressWarnings("unchecked")
            List<SubsystemTagItemInf> list = CommonTagInfConverter.convertCommonTagInfToSubsystemTagInf((List)object);
            return list;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read subsystem tag information", e);
        }
    }
}
