package com.dortalor.android.datasourceadapter.client;

/**
 * A handler that takes a response and generates an object from it.
 * 
 */
public interface ResponseHandler {

    /**
     * Processes a response and returns some value
     * corresponding to that response.
     * 
     * @param response The response to process
     *
     * @return A value determined by the response
     */
    Object handleResponse(com.dortalor.android.datasourceadapter.q30.l response);

}
