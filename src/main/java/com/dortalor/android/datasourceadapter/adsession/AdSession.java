package com.dortalor.android.datasourceadapter.adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One OMID ad session: the publisher that talks to the ad's page and the ad view it measures.
 */
public final class AdSession {
    public final com.iab.omid.library.vungle.publisher.a publisher;
    public final WeakReference viewRef;

    public AdSession(com.iab.omid.library.vungle.publisher.a publisher, View adView) {
        this.publisher = publisher;
        this.viewRef = new WeakReference<>(adView);
    }
}
