/*
 * Decides how a Play in-app update proceeds once the update info arrives, delegating every action
 * to the held AppUpdateManagerImpl. An available update that is already downloaded only fires the
 * manager's downloaded callback; otherwise an immediate update starts. A developer-triggered
 * update in progress resumes immediately when that type is allowed, else a flexible update starts
 * after the manager's install-state listener is registered. Other availability values do nothing.
 */
package com.dortalor.app.translate_3.data.inapp_update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

internal class AppUpdateInfoCallback(
    private val manager: AppUpdateManagerImpl,
    private val activity: Activity
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                // A DOWNLOADED status means the update only needs installing, so no new update
                // flow is started here.
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    manager.downloadedCallback?.onUpdateDownloaded()
                } else {
                    manager.startUpdate(
                        appUpdateType = AppUpdateType.IMMEDIATE,
                        appUpdateInfo = info,
                        activity = activity
                    )
                }
            }

            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    manager.startUpdate(
                        appUpdateType = AppUpdateType.IMMEDIATE,
                        appUpdateInfo = info,
                        activity = activity
                    )
                } else {
                    // Registering before startUpdate lets the manager's listener receive
                    // install-state changes from the flexible flow.
                    manager.appUpdateManager.registerListener(manager.installStateListener)
                    manager.startUpdate(
                        appUpdateType = AppUpdateType.FLEXIBLE,
                        appUpdateInfo = info,
                        activity = activity
                    )
                }
            }
        }
    }
}
