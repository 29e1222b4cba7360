package com.dortalor.android.datasourceadapter.update;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;

/**
 * Wraps the update service: queries update info, completes a downloaded update, and launches the
 * update flow, removing the listener when launching fails.
 */
public final class AppUpdateManager implements UpdateManager {
    public final Context context;
    public final com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public final UpdateListener callback;
    public UpdateCallback listener;

    public AppUpdateManager(Context context, com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager) {
        this.context = context;
        this.appUpdateManager = appUpdateManager;
        this.callback = new UpdateListener(this);
    }

    /**
     * The listener is stored before querying so a later downloaded state can reach it.
     */
    public final void requestUpdate(FragmentActivity activity, UpdateCallback listener) {
        this.listener = listener;
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> onUpdateInfo(info, activity))
                .addOnFailureListener(e -> LoggerProvider2.AppLog.logError(e));
    }

    /**
     * An available update that is already downloaded is reported; otherwise it starts the
     * immediate flow. An update already in progress resumes immediately when allowed, else as a
     * flexible flow whose install states this manager follows.
     */
    private void onUpdateInfo(AppUpdateInfo info, FragmentActivity activity) {
        switch (info.updateAvailability()) {
            case UpdateAvailability.UPDATE_AVAILABLE:
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    if (listener != null) {
                        listener.onUpdateReady();
                    }
                } else {
                    startUpdateFlow(1, info, activity);
                }
                break;
            case UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS:
                if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    startUpdateFlow(1, info, activity);
                    return;
                }
                appUpdateManager.registerListener(callback);
                startUpdateFlow(0, info, activity);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the service to install a downloaded update; returns nothing, so callers get no
     * completion or failure result.
     */
    public final void completeUpdate2() {
        appUpdateManager.completeUpdate();
    }

    public final void startUpdateFlow(int type, AppUpdateInfo appUpdateInfo, FragmentActivity activity) {
        // Request code 1001 for type 1 (immediate) and 1002 for any other type; the activity
        // receives its result under this code.
        int requestCode = type == 1 ? 1001 : 1002;
        try {
            // Null info, or an update this type may not start, does nothing; Play starts one flow
            // per info at most.
            if (appUpdateInfo != null && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(type))) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(type), requestCode);
            }
        } catch (Exception ex) {
            // Any launch failure is logged and the install listener removed.
            Logger2 logger = LoggerProvider2.AppLog;
            logger.logError("requestUpdate for type: " + type + ", exception occurred");
            // Writes "null" when the exception has no message.
            logger.logError(String.valueOf(ex.getMessage()));
            appUpdateManager.unregisterListener(callback);
        }
    }
}
