/*
 * Applies a boolean state to one of two owners chosen by mode, and acts only when the stored state
 * actually changes. Mode 0 treats value as a ControlHost. Turning it on sends a deferred update
 * through its ControlSettings, and turning it off fails the object in pendingCompleter. Any other
 * mode treats value as an ExoTrackSelector and, on a change, sets its session's enabled flag and
 * queues event 23 on the session's event bus.
 */
package com.dortalor.android.datasourceadapter.cameracontrol;

import androidx.camera.core.CameraControl;

import com.dortalor.android.datasourceadapter.dispatch3.ExoTrackSelector;
import com.dortalor.android.datasourceadapter.media.Util;
import com.dortalor.android.datasourceadapter.session.ServiceSession;
import com.dortalor.android.datasourceadapter.session.StateTask;
import com.dortalor.android.datasourceadapter.settings.ControlRunnable;
import com.dortalor.android.datasourceadapter.settings.ControlSettings;

public final class StateUpdate implements Runnable {
    public final boolean flag;
    public final int mode;
    public final Object value;

    public StateUpdate(Object value, boolean flag, int mode) {
        this.mode = mode;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object value = this.value;
        switch (this.mode) {
            case 0:
                ControlHost controlHost = (ControlHost) value;
                // An equal state returns at once, so repeating the same flag queues nothing and
                // fails nothing.
                if (controlHost.active != flag) {
                    controlHost.active = flag;
                    if (flag) {
                        // pending holds an update requested while inactive. It is sent once
                        // through ControlRunnable mode 1 on the settings executor and then
                        // cleared, so a later reactivation does not send it again.
                        if (controlHost.pending) {
                            ControlSettings controlSettings = (ControlSettings) controlHost.controller;
                            controlSettings.getClass();
                            controlSettings.executor.execute(new ControlRunnable(controlSettings, 1));
                            controlHost.pending = false;
                            break;
                        }
                    } else {
                        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) controlHost.pendingCompleter;
                        if (completer != null) {
                            // Going inactive hands an OperationCanceledException to b and clears
                            // the field, so a capture result arriving afterwards cannot match it.
                            completer.b(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                            controlHost.pendingCompleter = null;
                            break;
                        }
                    }
                }
                break;
            default:
                ExoTrackSelector exoTrackSelector = (ExoTrackSelector) value;
                exoTrackSelector.getClass();
                // The value is not used.
                int updateCount = Util.updateCount;
                ServiceSession serviceSession = exoTrackSelector.holder.session;
                // This is the same change check as mode 0, so an unchanged flag leaves the session
                // and its event bus untouched.
                if (serviceSession.enabled != flag) {
                    serviceSession.enabled = flag;
                    StateTask stateTask = new StateTask(flag, 1);
                    serviceSession.eventBus.queueEvent(23, stateTask);
                    break;
                }
                break;
        }
    }
}
