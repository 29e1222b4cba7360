package com.dortalor.android.datasourceadapter.common3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iab.omid.library.vungle.adsession.OutputDeviceStatus;
import com.dortalor.android.datasourceadapter.omid.LockStateTracker;
import com.dortalor.android.datasourceadapter.xl.AudioOutputState;

/**
 * kind picks the behaviour: 0 unregisters itself, 1 ignores every broadcast, 2 tracks screen on
 * and off, and any other value handles HDMI audio plug events.
 */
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
                if (context != null) {
                    // With a non-null context, a kind 0 receiver removes itself on its first
                    // broadcast.
                    context.unregisterReceiver(this);
                    return;
                }
                return;
            case 1:

                return;
            case 2:
                // Intents reaching kind 2 must carry an action, because a null action throws here.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    LockStateTracker tracker = LockStateTracker.INSTANCE;
                    // isLocked is written only after updateLockState runs, so that call still sees
                    // the previous value.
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
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    OutputDeviceStatus status;
                    // -1 is the fallback when the extra is absent. It, and any state other than 0
                    // or 1, leaves outputStatus unchanged.
                    int state = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    switch (state) {
                        case 0:
                            // Unplugged (0) maps to NOT_DETECTED and plugged (1) maps to UNKNOWN.
                            status = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            status = OutputDeviceStatus.UNKNOWN;
                            break;
                        default:
                            return;
                    }
                    AudioOutputState.outputStatus = status;
                    return;
                }
                return;
        }
    }
}
