/*
 * Base type for hooks that receive a request context, HTTP headers and a header context on each
 * call.
 */
package com.dortalor.android.datasourceadapter.headers;

import com.google.api.client.http.HttpHeaders;
import com.dortalor.android.datasourceadapter.request.RequestContext;

public abstract class HeaderInterceptor {
    public abstract void intercept(RequestContext requestContext, HttpHeaders httpHeaders, HeaderContext headerContext);
}
