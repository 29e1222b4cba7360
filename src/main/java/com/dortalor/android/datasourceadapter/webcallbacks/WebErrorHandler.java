/*
 * Receives web view failures: load errors with a fatal flag, unresponsive render processes, and
 * the loss of a render process.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface WebErrorHandler {
    void onReceivedError(String description, boolean fatal);

    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess webViewRenderProcess);

    boolean onWebRenderingProcessGone(WebView webView, Boolean didCrash);
}
