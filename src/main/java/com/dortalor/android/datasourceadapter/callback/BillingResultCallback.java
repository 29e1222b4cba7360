/*
 * Signals billing success or failure without passing any result or error.
 */
package com.dortalor.android.datasourceadapter.callback;

public interface BillingResultCallback {
    void onBillingFail();

    void onBillingSuccess();
}
