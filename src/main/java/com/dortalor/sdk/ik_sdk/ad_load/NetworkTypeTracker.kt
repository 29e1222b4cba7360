/*
 * Updates the shared AdState network type and connected flag from the app context. When no context
 * has been set yet, AdState is left as it is.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

internal suspend fun trackNetworkType() {
    val appContext = SdkInitializer.appContext
    if (appContext != null) {
        val networkType = PremiumChecker.networkType(appContext)
        AdState.networkType = networkType
        AdState.connected = networkType != SDKNetworkType.NotConnect
    }
}
