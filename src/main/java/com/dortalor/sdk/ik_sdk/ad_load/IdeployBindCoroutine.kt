/*
 * Binds to a logging service in a companion package only if that package is installed; both the
 * check and the bind swallow exceptions.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.content.Intent

class IdeployBindCoroutine(
    private val context: Context,
) {

    suspend fun bind() {
        val isInstalled = runCatching {
            context.packageManager.getPackageInfo("com.dortalor.android.ideploy", 0)
            true
        }.getOrDefault(false)
        // getPackageInfo throws for a missing package, which becomes false above.
        if (!isInstalled) return

        runCatching {
            val intent = Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface")
            intent.setPackage("com.dortalor.android.ideploy")
            context.bindService(intent, SdkState.serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
}
