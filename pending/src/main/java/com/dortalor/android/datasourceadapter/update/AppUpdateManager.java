package com.dortalor.android.datasourceadapter.update;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;
import com.dortalor.android.datasourceadapter.aiexample.ClickListener;
import com.dortalor.android.datasourceadapter.applog.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.appupdate.ServiceTask;
import com.dortalor.android.datasourceadapter.appupdate.TranslateDataSource;
import com.dortalor.android.datasourceadapter.appupdate.UpdateInfo;
import com.dortalor.android.datasourceadapter.appupdate.UpdateManagerImpl;
import com.dortalor.android.datasourceadapter.appupdate.UpdateOptions;
import com.dortalor.android.datasourceadapter.appupdate.UpdateService;
import com.dortalor.android.datasourceadapter.connection.ServiceBinder;
import com.dortalor.android.datasourceadapter.failure.FailureListenerAdapter;
import com.dortalor.android.datasourceadapter.playlog.PlayCoreLogger;
import com.dortalor.android.datasourceadapter.tasks.SuccessListenerAdapter;

/**
 * Wraps the update service: queries update info, completes a downloaded update, and launches the
 * update flow, removing the listener when launching fails.
 */
public final class AppUpdateManager implements UpdateManager {
    public final Context context;
    public final TranslateDataSource appUpdateManager;
    public final UpdateListener callback;
    public UpdateCallback listener;

    public AppUpdateManager(Context context, TranslateDataSource appUpdateManager) {
        this.context = context;
        this.appUpdateManager = appUpdateManager;
        this.callback = new UpdateListener(this);
    }

    /**
     * The listener is stored before querying so a later downloaded state can reach it.
     */
    public final void requestUpdate(FragmentActivity activity, UpdateCallback listener) {
        this.listener = listener;
        UpdateManagerImpl playCore = (UpdateManagerImpl) this.appUpdateManager;
        String packageName = playCore.context.getPackageName();
        UpdateService service = playCore.service;
        ServiceBinder binder = service.binder;
        Task task;
        // Without a bound service, the result is a task already failed with code -9, logged at
        // error level 6 under the PlayCore tag.
        if (binder == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = UpdateService.LOGGER;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            task = Tasks.forException(new InstallException(-9));
        } else {
            Object[] args = {packageName};
            UpdateService.LOGGER.info("requestUpdateInfo(%s)", args);
            TaskCompletionSource source = new TaskCompletionSource<>();
            ServiceTask request = new ServiceTask(service, source, packageName, source);
            // The request is wrapped and posted to the binder's handler so it runs on that thread;
            // the task completes through the shared TaskCompletionSource.
            ServiceTask post = new ServiceTask(binder, source, source, request, 2);
            binder.getHandler().post(post);
            task = source.getTask();
        }
        task.addOnSuccessListener(new SuccessListenerAdapter(new ClickListener(23, this, activity), 22)).addOnFailureListener(new FailureListenerAdapter(7));
    }

    /**
     * Asks the service to install a downloaded update; returns nothing, so callers get no
     * completion or failure result.
     */
    public final void completeUpdate2() {
        UpdateManagerImpl playCore = (UpdateManagerImpl) this.appUpdateManager;
        String packageName = playCore.context.getPackageName();
        UpdateService service = playCore.service;
        ServiceBinder binder = service.binder;
        if (binder == null) {
            Object[] args = {-9};
            PlayCoreLogger logger = UpdateService.LOGGER;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
            }
            Tasks.forException(new InstallException(-9));
        } else {
            Object[] args = {packageName};
            UpdateService.LOGGER.info("completeUpdate(%s)", args);
            TaskCompletionSource source = new TaskCompletionSource<>();
            ServiceTask request = new ServiceTask(service, source, source, packageName, 1);
            ServiceTask post = new ServiceTask(binder, source, source, request, 2);
            binder.getHandler().post(post);
            source.getTask();
        }
    }

    public final void startUpdateFlow(int type, UpdateInfo appUpdateInfo, FragmentActivity activity) {
        TranslateDataSource manager = this.appUpdateManager;
        // Request code 1001 for type 1 and 1002 for any other type; the activity receives its
        // result under this code.
        int requestCode = type == 1 ? 1001 : 1002;
        // bit 1: update type set, bit 2: asset pack deletion flag set
        byte setProperties = (byte) ((byte) (0 | 1) | 2);
        try {
            // Both bits are set above, 0|1|2 = 3, so this branch never throws.
            if (setProperties != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setProperties & 1) == 0) {
                    missing.append(" appUpdateType");
                }
                if ((setProperties & 2) == 0) {
                    missing.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            UpdateOptions options = new UpdateOptions(type);
            // flowStarted lets one UpdateInfo launch at most one flow; null info or no intent for
            // this type does nothing.
            if (appUpdateInfo != null && appUpdateInfo.getUpdateIntent(options) != null && !appUpdateInfo.flowStarted) {
                appUpdateInfo.flowStarted = true;
                activity.startIntentSenderForResult(appUpdateInfo.getUpdateIntent(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        } catch (Exception ex) {
            // Any launch failure is logged and the install listener removed.
            Logger2 logger = LoggerProvider2.AppLog;
            logger.logError("requestUpdate for type: " + type + ", exception occurred");
            // Writes "null" when the exception has no message.
            logger.logError(String.valueOf(ex.getMessage()));
            UpdateListener updateListener = this.callback;
            ((UpdateManagerImpl) manager).unregisterListener(updateListener);
        }
    }

}
