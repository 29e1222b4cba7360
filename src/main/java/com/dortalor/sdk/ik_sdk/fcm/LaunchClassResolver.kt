/*
 * Picks the activity intent that a notification tap should open. It tries the class named in the
 * splash_name_shf preference first and falls back to the package's launcher intent. As a side
 * effect it stores the chosen class in FcmNotificationHelper.serviceClass.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper
import com.dortalor.sdk.ik_sdk.prefs.ReadStringPref
import kotlinx.coroutines.withContext

class LaunchClassResolver(
    private val data: Map<String, Any?>?,
    private val service: IkmCoreFMService
) {
    suspend fun invoke(): Intent? {
        val title = data?.get("ik_hp_ntf_title") as? CharSequence
        // A missing or blank title means no notification will be built, so no intent is needed.
        if (title.isNullOrBlank()) {
            return null
        }
        return try {
            val splashName = withContext(Dispatchers.IO) {
                ReadStringPref("splash_name_shf").invoke()
            }
            // A null or unknown class name throws here, which sends control to the launcher
            // fallback.
            val clazz = Class.forName(splashName as String)
            FcmNotificationHelper.serviceClass = clazz
            Intent(service, clazz)
        } catch (e: Exception) {
            // Falls back to the app's launcher activity
            try {
                val launchIntent = service.packageManager.getLaunchIntentForPackage(service.packageName)
                try {
                    // If the launcher class cannot be loaded, serviceClass keeps its earlier value
                    // but the launch intent is still returned. That intent is null when the
                    // package has no launcher.
                    val className = launchIntent?.component?.className ?: ""
                    val clazz = Class.forName(className)
                    FcmNotificationHelper.serviceClass = clazz
                } catch (e: Throwable) {
                }
                launchIntent
            } catch (e: Exception) {
                null
            }
        }
    }
}
