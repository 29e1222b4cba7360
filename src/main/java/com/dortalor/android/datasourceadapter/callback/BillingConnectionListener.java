/*
 * Observes the billing connection as it starts, retries and stops, and when initialization or
 * history restore completes.
 */
package com.dortalor.android.datasourceadapter.callback;

public interface BillingConnectionListener {
    void onBillingInitialized();

    void onConnectionRetry();

    void onConnectionStart();

    void onConnectionStop();

    void onPurchaseHistoryRestored();
}
