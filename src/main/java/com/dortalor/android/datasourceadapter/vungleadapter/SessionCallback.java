/*
 * Callback pair marking when a session starts and ends; neither carries data.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

public interface SessionCallback {
    void onSessionEnd();

    void onSessionStart();
}
