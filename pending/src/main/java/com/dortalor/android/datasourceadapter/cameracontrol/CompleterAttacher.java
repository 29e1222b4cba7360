/*
 * Queues ControlHost.applyOptions for a given completer on the host's executor and returns a label
 * naming the operation. Kind 0 returns "addCaptureRequestOptions" and any other kind returns
 * "clearCaptureRequestOptions".
 */
package com.dortalor.android.datasourceadapter.cameracontrol;

import com.dortalor.android.datasourceadapter.futures.ListenerCallback;

public final class CompleterAttacher implements ListenerCallback {
    public final int kind;
    public final ControlHost owner;

    public CompleterAttacher(ControlHost controlHost, int kind) {
        this.kind = kind;
        this.owner = controlHost;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        int kind = this.kind;
        ControlHost controlHost = this.owner;
        switch (kind) {
            case 0:
                // getClass() here throws NullPointerException if the host is null, before anything
                // is queued.
                controlHost.getClass();
                ((androidx.camera.core.impl.utils.executor.b) controlHost.executor).execute(new CompleterRunnable(controlHost, completer, 0));
                // The string comes back at once, while the queued work runs later on the executor.
                return "addCaptureRequestOptions";
            default:
                controlHost.getClass();
                ((androidx.camera.core.impl.utils.executor.b) controlHost.executor).execute(new CompleterRunnable(controlHost, completer, 1));
                return "clearCaptureRequestOptions";
        }
    }
}
