// Stand-in for the OMID SDK's ad-session state publisher bundled with Vungle (not served): holds the ad's web view and session id.
package com.iab.omid.library.vungle.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class a {
    /** The ad's web view, held weakly. */
    public final WeakReference<WebView> b_3;
    /** The ad session id sent with each state. */
    public final String a_3;
    /** The last foreground time handed in by the app state tracker. */
    public Date lastActivity;

    public a(WebView webView, String sessionId) {
        this.b_3 = new WeakReference<>(webView);
        this.a_3 = sessionId;
    }

    public WebView h() {
        return b_3.get();
    }

    public void d(Date date) {
        this.lastActivity = date;
    }
}
