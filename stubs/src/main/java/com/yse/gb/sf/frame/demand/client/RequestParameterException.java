/*
 * Stand-in for the exception of the same name in the SF demand client library, which no registry
 * serves: thrown when a demand's parameters are null or can't be parsed.
 */
package com.yse.gb.sf.frame.demand.client;

public class RequestParameterException extends Exception {
    public RequestParameterException(String message) {
        super(message);
    }
}
