/*
 * Holds a mutable AdEventTracker, null until assigned, and read through getCallback.
 */
package com.dortalor.sdk.ik_sdk.callback;

public abstract class AdEventHolder {
    public AdEventTracker callback;

    public final AdEventTracker getCallback() {
        return this.callback;
    }
}
