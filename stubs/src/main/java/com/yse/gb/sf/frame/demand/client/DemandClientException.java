/*
 * Stand-in for the exception of the same name in the SF demand client library, which no registry
 * serves: thrown when the demand can't be delivered.
 */
package com.yse.gb.sf.frame.demand.client;

public class DemandClientException extends Exception {
    public DemandClientException(String message) {
        super(message);
    }
}
