/*
 * Singleton that turns a method name and arguments into an omidBridge call script, guarded by a
 * check for the bridge, and runs it in a WebView on the view's own thread.
 */
package com.dortalor.android.datasourceadapter.omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class JavascriptBridge {
    public static final JavascriptBridge INSTANCE = new JavascriptBridge();

    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            // A null view or empty script does nothing; if evaluateJavascript throws
            // IllegalStateException, the script is loaded as a javascript: URL instead.
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * Calls a method of the page's omidBridge with the given arguments, on the web view's thread.
     */
    public final void callBridge(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append("if(window.omidBridge!==undefined){omidBridge.");
            builder.append(method);
            builder.append("(");
            if (args.length > 0) {
                // Each argument becomes one token: null as null, non-strings via toString, strings
                // starting with { inserted raw, and others in double quotes. For example
                // ("setState", "foregrounded", 5) yields omidBridge.setState("foregrounded",5).
                for (Object obj : args) {
                    String str;
                    if (obj == null) {
                        str = "null";
                        builder.append(str);
                    } else if (!(obj instanceof String)) {
                        builder.append(obj);
                    } else {
                        str = obj.toString();
                        if (!str.startsWith("{")) {
                            builder.append('\"');
                            builder.append(str);
                            builder.append('\"');
                        } else {
                            builder.append(str);
                        }
                    }
                    builder.append(",");
                }
                // Removes the trailing comma; with no arguments nothing was appended, so the call
                // is just method().
                builder.setLength(builder.length() - 1);
            }
            String sb = builder.append(")}").toString();
            Handler handler = webView.getHandler();
            // With no handler, or when already on its looper, the script runs synchronously on the
            // calling thread; otherwise it is posted to the handler.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, sb);
            } else {
                handler.post(() -> evaluateScript(webView, sb));
            }
        }
    }
}
