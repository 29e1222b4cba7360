/*
 * Declares the operations for pushing ad visibility, consent status and property changes into a
 * web view bridge, and for attaching its command, error and web view observer callbacks.
 */
package com.dortalor.android.datasourceadapter.webcallbacks;

import com.dortalor.android.datasourceadapter.webview.WebViewObserver;

public interface MraidBridge {
    void notifyPropertiesChange(boolean changed);

    void setAdVisibility(boolean visible);

    void setConsentStatus(boolean consented, String status, String source, String message, String version);

    void setErrorHandler(WebErrorHandler webErrorHandler);

    void setMraidDelegate(CommandHandler commandHandler);

    void setWebViewObserver(WebViewObserver webViewObserver);
}
