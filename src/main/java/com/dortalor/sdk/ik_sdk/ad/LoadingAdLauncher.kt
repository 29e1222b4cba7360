package com.dortalor.sdk.ik_sdk.ad

import android.content.Intent
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

internal class LoadingAdLauncher(private val activity: IkmLoadingAdActivity) {

    suspend fun launch() {
        // A pause seen at either of the two 500 ms checks clears resumed. The app is relaunched
        // only if resumed is still true after about one second.
        delay(500)
        if (activity.paused) activity.resumed = false
        delay(500)
        if (activity.paused) activity.resumed = false
        if (activity.resumed) {
            val launchIntent =
                activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
            // NEW_TASK with CLEAR_TOP reopens the launch activity and removes any activities above
            // it in its task.
            launchIntent?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            if (launchIntent != null) activity.startActivity(launchIntent)
        }
    }
}
