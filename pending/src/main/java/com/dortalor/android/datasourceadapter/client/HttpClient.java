package com.dortalor.android.datasourceadapter.client;

import org.apache.http.HttpHost;

/**
 * Interface for an HTTP client.
 * 
 */
public interface HttpClient {

    /**
     * Unlike the other members, this one has no documented contract beyond its return type.
     */
    com.dortalor.android.datasourceadapter.t40.b getParams();

    /**
     * Obtains the connection manager used by this client.
     */
    com.dortalor.android.datasourceadapter.b40.b getConnectionManager();

    /**
     * Executes request.
     * 
     * @param request the request to execute.
     * @return the response to the request.
     */
    com.dortalor.android.datasourceadapter.q30.l execute(com.dortalor.android.datasourceadapter.v30.g request);

    /**
     * Executes request.
     * 
     * @param request the request to execute.
     * @param context the context to use for the execution.
     * @return the response to the request.
     */
    com.dortalor.android.datasourceadapter.q30.l execute(com.dortalor.android.datasourceadapter.v30.g request, com.dortalor.android.datasourceadapter.v40.c context);

    /**
     * Executes request.
     * 
     * @param target the target host for the request.
     * @param request the request to execute.
     * @return the response to the request.
     */
    com.dortalor.android.datasourceadapter.q30.l execute(HttpHost target, com.dortalor.android.datasourceadapter.q30.j request);

    /**
     * Executes request.
     * 
     * @param target the target host for the request.
     * @param request the request to execute.
     * @param context the context to use for the execution.
     * @return the response to the request.
     */
    com.dortalor.android.datasourceadapter.q30.l execute(HttpHost target, com.dortalor.android.datasourceadapter.q30.j request, com.dortalor.android.datasourceadapter.v40.c context);

    /**
     * Executes request using the response handler.
     * 
     * @param httpUriRequest the request to execute.
     * @param httpResponseHandler the handler to process the response.
     * @return the response from the response handler.
     */
    Object execute(com.dortalor.android.datasourceadapter.v30.g httpUriRequest, ResponseHandler httpResponseHandler);

    /**
     * Executes request using the response handler.
     * 
     * @param httpUriRequest the request to execute.
     * @param httpResponseHandler the handler to process the response.
     * @param httpContext the context to use for the execution.
     * @return the response from the response handler.
     */
    Object execute(com.dortalor.android.datasourceadapter.v30.g httpUriRequest, ResponseHandler httpResponseHandler, com.dortalor.android.datasourceadapter.v40.c httpContext);

    /**
     * Executes request using the response handler.
     * 
     * @param target the target host for the request.
     * @param request the request to execute.
     * @param httpResponseHandler the handler to process the response.
     * @return the response from the response handler.
     */
    Object execute(HttpHost target, com.dortalor.android.datasourceadapter.q30.j request, ResponseHandler httpResponseHandler);

    /**
     * Executes request using the response handler.
     * 
     * @param target the target host for the request.
     * @param request the request to execute.
     * @param httpResponseHandler the handler to process the response.
     * @param httpContext the context to use for the execution.
     * @return the response from the response handler.
     */
    Object execute(HttpHost target, com.dortalor.android.datasourceadapter.q30.j request, ResponseHandler httpResponseHandler, com.dortalor.android.datasourceadapter.v40.c httpContext);

}
