/*
 * Stand-in for the SF demand client of the same name, which no registry serves. In place of sending
 * the demand to the SF server of the LoopOnEx controller, it hands it to SFServer, the in-process
 * stand-in for that server. See ../shared/JOBS.md and the README.
 */
package com.yse.gb.sf.frame.demand.client;

import java.io.IOException;
import java.util.List;

public class RequestForServer {

    /**
     * Sends a demand to the SF server and returns its answer.
     *
     * @param demandName name of the SF manager that takes the demand
     * @param sfParams the demand's parameters, the process name among them
     * @param wait whether to wait for the answer; the in-process stand-in always answers at once
     * @return the answer, or an SF error code in string form
     * @throws RequestParameterException when a parameter is null or can't be parsed
     * @throws IOException never thrown by the stand-in
     * @throws DemandClientException never thrown by the stand-in
     */
    public Object request(String demandName, List<String> sfParams, boolean wait)
            throws RequestParameterException, IOException, DemandClientException {
        if (demandName == null || sfParams == null || sfParams.contains(null)) {
            throw new RequestParameterException("SF demand parameters must not be null");
        }
        return SFServer.INSTANCE.request(demandName, sfParams);
    }
}
