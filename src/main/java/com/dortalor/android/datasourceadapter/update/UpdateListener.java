/*
 * Play install-state listener that reports a finished download to the manager's current callback
 * and unregisters itself when the install ends.
 */
package com.dortalor.android.datasourceadapter.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateListener implements InstallStateUpdatedListener {
    public final AppUpdateManager manager;

    public UpdateListener(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // The callback is read on every update, so one replaced by a later requestUpdate is the
        // one notified.
        UpdateCallback callback = manager.listener;
        switch (installState.installStatus()) {
            // pending
            case 1:
                break;
            // downloaded
            case 11:
                if (callback != null) {
                    callback.onUpdateReady();
                }
                break;
            // installed, failed, canceled
            case 4:
            case 5:
            case 6:
                // Unregistering stops further updates; the other statuses leave the listener
                // registered.
                manager.appUpdateManager.unregisterListener(this);
                break;
            default:
                break;
        }
    }
}
