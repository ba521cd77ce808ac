package biz.tortavan.looponex.user.api;

import biz.tortavan.looponex.LoopOnExException;
import biz.tortavan.looponex.user.api.impl.sf.client.ISFClient;
import biz.tortavan.looponex.user.api.impl.sf.client.SFClient;
import biz.tortavan.looponex.user.api.model.ha12.Ha12Card;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

/**
 * This API allows you to read subsystem data using the HA12.
 */
public class Ha12Manager implements IHa12Manager {
    
    /**
     * SF using the SF function
     */
    private ISFClient client;
    
    /**
     * Constructor of Ha12Manager class.
     */
    public Ha12Manager() {
        // The default constructor builds its own SFClient. The other constructor takes any
        // ISFClient, stored as given.
        this.client = new SFClient();
    }
    
    /**
     * Constructor of Ha12Manager class.
     * 
     * @param client A client module for communicating with SF.
     */
    public Ha12Manager(ISFClient client) {
        this.client = client;
    }

    /**
     * Immediately samples the current values of the card's inputs.
     * @param subsystemId Sub system name
     * @param unitNo unit number to which the corresponding input-output device module is assigned
     * @param slotNo slot number to which the corresponding input-output device module is assigned
     * @return map of acquired values
     * @throws LoopOnExException when the subsystem ID is missing or the request fails
     */
    @Override
    public Map<String, List<Double>> startSingleAcquisitionForcibly(String subsystemId, int unitNo, int slotNo)
            throws LoopOnExException {

        // Because of trim(), a blank ID such as "  " is rejected as well as null and empty.
        if (subsystemId == null || subsystemId.trim().isEmpty()) {
            throw new LoopOnExException("Subsystem ID not specified");
        }

        List<String> sfParams = new ArrayList<String>();
        // Here the subsystem ID comes first and the command name second, the reverse of the
        // core-side requests.
        sfParams.add(subsystemId);
        sfParams.add("Ha12StartSingleAcquisitionForcibly");
        sfParams.add(String.valueOf(unitNo));
        sfParams.add(String.valueOf(slotNo));

        try {
            Object object = this.client.requestForCoreSFDemand("CardApiManager", sfParams, true);
            // The cast is unchecked, so element types are not verified here. A reply of another
            // shape fails at the caller on first use, outside this try.
            @SuppressWarnings("unchecked")
            Map<String, List<Double>> results = (Map<String, List<Double>>) object;
            return results;
        } catch (Exception e) {
            throw new LoopOnExException("Failed to read subsystem tag data", e);
        }

    }

    /**
     * Reads the HA12 card data of the given unit and slot.
     * 
     * @param subsystemId Sub system name
     * @param unitNo unit number of the card
     * @param slotNo slot number of the card
     * @return card data decoded from the SF response
     * @throws LoopOnExException when the subsystem ID is missing or the request fails
     */
    @Override
    public Ha12Card getHa12Card(String subsystemId, int unitNo, int slotNo)
            throws LoopOnExException {
        
        // Server sends. Loads the context to the server.
        if (Thread.currentThread().getContextClassLoader() == null) {
            // A loader is set only when the thread has none. The setting persists on the thread
            // after return.
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            Thread.currentThread().setContextClassLoader(cl);
        }
        
        // Check Parameter
        if (subsystemId == null || subsystemId.trim().isEmpty()) {
            throw new LoopOnExException("Subsystem ID not specified");
        }
        
        List<String> sfParams = new ArrayList<String>();
        sfParams.add(subsystemId);
        sfParams.add("Ha12GetHa12Card");
        // unitNo and slotNo are sent as decimal text with no range check.
        sfParams.add(String.valueOf(unitNo));
        sfParams.add(String.valueOf(slotNo));
        
        try {
            Object object = this.client.requestForCoreSFDemand("CardApiManager", sfParams, true);
            // The reply's text form is decoded as JSON. A null reply throws inside the try and is
            // rethrown as LoopOnExException.
            Ha12Card results = JSON.decode(object.toString(), Ha12Card.class);
            return results;
        } catch (Exception e) {
            throw new LoopOnExException("Subsystem tag data reading failure", e);
        }
    }
}
