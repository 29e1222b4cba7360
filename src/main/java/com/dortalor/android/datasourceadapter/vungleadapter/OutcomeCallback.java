/*
 * Callback that signals only success or failure, with no data for either case.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

public interface OutcomeCallback {
    void onFailure();

    void onSuccess();
}
