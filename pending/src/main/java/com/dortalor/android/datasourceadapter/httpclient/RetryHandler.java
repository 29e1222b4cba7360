/*
 * Decides whether a failed HTTP request may be sent again after an IOException. retryRequest runs
 * its checks in order and refuses a retry at the first one that fails: the attempt count against
 * maxRetries, then the exception's class against a fixed set of types, then the request and the
 * sent flag it reads from the HTTP context.
 */
package com.dortalor.android.datasourceadapter.httpclient;

import com.dortalor.android.datasourceadapter.client.CookieMarker;
import com.dortalor.android.datasourceadapter.http.EntityEnclosingRequest;
import com.dortalor.android.datasourceadapter.http.HttpRequest;
import com.dortalor.android.datasourceadapter.methods.HttpUriRequest;
import com.dortalor.android.datasourceadapter.protocol.AdaptedContext;
import com.dortalor.android.datasourceadapter.protocol.HttpContext;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

public final class RetryHandler implements CookieMarker {

    public final HashSet nonRetriableErrors;
    public final int maxRetries;

    static {
        new RetryHandler(3);
    }

    public RetryHandler(int maxRetries) {
        // Exceptions of these types, or of their subclasses, end retrying at once, whatever the
        // attempt count.
        List h3 = Arrays.asList(InterruptedIOException.class,
                UnknownHostException.class, ConnectException.class,
                NoRouteToHostException.class, SSLException.class);
        this.maxRetries = maxRetries;
        nonRetriableErrors = new HashSet();
        nonRetriableErrors.addAll(h3);
    }

    public final boolean retryRequest(IOException ioe, int executionCount, HttpContext context) {
        // With maxRetries 3, failures on attempts 1 to 3 may be retried and a fourth failure is
        // final.
        if (executionCount > this.maxRetries)
            return false;
        if (this.nonRetriableErrors.contains(ioe.getClass()))
            return false;
        // The exact-class lookup above misses subclasses, so each listed type is also tested with
        // isInstance.
        for (Iterator it = this.nonRetriableErrors.iterator(); it.hasNext(); ) {
            Class cls = (Class) it.next();
            if (cls.isInstance(ioe))
                return false;
        }
        AdaptedContext dVar = com.dortalor.android.datasourceadapter.clientprotocol.ContextAdapter.adapt(context);
        HttpRequest httpRequest1 = (HttpRequest) dVar.getAttribute(HttpRequest.class, "http.request");
        // An AuthRequest wrapper is unwrapped so that the abort check below looks at the request
        // it holds.
        HttpRequest httpRequest2 = httpRequest1 instanceof AuthRequest ? ((AuthRequest) httpRequest1).original : httpRequest1;
        if (!(httpRequest2 instanceof HttpUriRequest) || !((HttpUriRequest) httpRequest2).isAborted()) {
            // A request carrying a body is not resent once the context marks it as sent; a missing
            // flag counts as not sent.
            if ((httpRequest1 instanceof EntityEnclosingRequest)) {
                Boolean bool = (Boolean) dVar.getAttribute(Boolean.class, "http.request_sent");
                if (bool != null && bool.booleanValue()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
