/*
 * One broadcast receiver class whose behaviour depends on the kind number given at construction.
 * Kind 0 unregisters itself on its first broadcast, kind 2 tracks screen on and off in the shared
 * LockStateTracker, and other kinds do nothing here.
 */
package com.dortalor.android.datasourceadapter.common3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortalor.android.datasourceadapter.omid.LockStateTracker;

public final class ScreenAndHdmiReceiver extends BroadcastReceiver {

    public final int kind;

    public ScreenAndHdmiReceiver(int kind) {
        this.kind = kind;
    }

    private final void noOp(Context context, Intent intent) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Unregistering from inside onReceive makes kind 0 a one-shot receiver. With a
                // null context nothing is unregistered.
                if (context != null) {
                    context.unregisterReceiver(this);
                    return;
                }
                return;
            case 1:

                return;
            case 2:
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    LockStateTracker tracker = LockStateTracker.INSTANCE;
                    // updateLockState runs before isLocked is set, so during that call the tracker
                    // still holds the old isLocked, and wasLocked is passed through as it is. Any
                    // action other than screen off or screen on is ignored.
                    tracker.updateLockState(true, tracker.wasLocked);
                    tracker.isLocked = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    LockStateTracker tracker = LockStateTracker.INSTANCE;
                    tracker.updateLockState(false, tracker.wasLocked);
                    tracker.isLocked = false;
                    return;
                } else {
                    return;
                }
            default:
                // The HDMI audio branch (OMID's output-device state) waits in ScreenAndHdmiReceiver.2.java.
                return;
        }
    }
}
