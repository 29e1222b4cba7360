package com.dortalor.android.datasourceadapter.ads;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Queues mediation init callbacks and answers all of them once the Audience Network SDK reports
 * its result.
 */
public final class FacebookInitListener implements AudienceNetworkAds.InitListener {

    /**
     * Whether the adapter is currently initializing the Audience Network SDK.
     */
    public boolean initialized = false;

    /**
     * Whether the adapter initialized the Audience Network SDK successfully.
     */
    public boolean success = false;

    /**
     * Queue of pending mediation adapter initialization callbacks.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    /**
     * The singleton instance of {@link FacebookInitListener}.
     */
    public static FacebookInitListener instance;

    /**
     * Invoked when the Audience Network SDK has completed its initialization.  Sends initialization
     * results to the registered mediation adapter callbacks.
     */
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // Marks initialization as no longer in progress before any callback runs.
        initialized = false;
        success = initResult.isSuccess();

        final Iterator callbackIterator = pendingCallbacks.iterator();
        while (callbackIterator.hasNext()) {
            final PendingInitCallback callback = (PendingInitCallback) callbackIterator.next();
            // Every queued callback gets the same outcome. Failures are given code 104 and the
            // mediation domain, but only the message is passed on.
            if (initResult.isSuccess()) {
                callback.callback.onInitializationSucceeded();
            } else {
                final AdError error = new AdError(
                        104, initResult.getMessage(), "com.google.ads.mediation.facebook");
                callback.callback.onInitializationFailed(error.getMessage());
            }
        }
        // Emptied afterwards so that a later result does not reach callbacks that were already
        // answered.
        pendingCallbacks.clear();
    }
}
