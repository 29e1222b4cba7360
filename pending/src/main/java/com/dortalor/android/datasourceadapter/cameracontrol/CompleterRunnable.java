/*
 * Runs ControlHost.applyOptions with the completer captured at construction, on whichever thread
 * executes it.
 */
package com.dortalor.android.datasourceadapter.cameracontrol;

public final class CompleterRunnable implements Runnable {
    public final int mode;
    public final ControlHost owner;
    public final androidx.concurrent.futures.b completer;

    public CompleterRunnable(ControlHost controlHost, androidx.concurrent.futures.b completer, int mode) {
        this.mode = mode;
        this.owner = controlHost;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so mode does not change what runs.
        switch (this.mode) {
            case 0:
                this.owner.applyOptions(this.completer);
                return;
            default:
                this.owner.applyOptions(this.completer);
                return;
        }
    }
}
