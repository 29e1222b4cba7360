/*
 * Per-stage ad callbacks keyed by a name. Only onImpression has a default, an empty body, so
 * implementers may skip it.
 */
package com.dortalor.sdk.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdEventTracker {
    void onLoadRequested(String name);
    void onLoadFailed(String name, IKAdError error);
    void onShown(String name);
    void onClicked(String name);
    void onDismissed(String name);
    void onRewarded(String name);

    default void onImpression(String name) {
    }
}
