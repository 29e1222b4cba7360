/*
 * Declares a single execute call: a host, a request and a context produce a q30.l result.
 */
package com.dortalor.android.datasourceadapter.client;

import org.apache.http.HttpHost;

public interface RequestExecutor {

    com.dortalor.android.datasourceadapter.q30.l execute(HttpHost host, com.dortalor.android.datasourceadapter.q30.j request, com.dortalor.android.datasourceadapter.v40.c context);
    
}
