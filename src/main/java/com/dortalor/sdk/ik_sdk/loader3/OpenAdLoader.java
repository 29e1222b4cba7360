/*
 * Passes the fixed type name "open" to AdTracker and adds nothing else.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.sdk.ik_sdk.callback.AdTracker;

/**
 * Tracker for Open Ads.
 */
public final class OpenAdLoader extends AdTracker {

    public OpenAdLoader(
    ) {
        super("open");
    }
}
