/*
 * Passes the map returned by RemoteConfigManager.loadConfigMap to the callback's onSuccess.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.datasourceadapter.callback.DataCallback

class ConfigMapDelivery(private val initialCallback: DataCallback) {
    suspend operator fun invoke() {
        initialCallback.onSuccess(RemoteConfigManager.loadConfigMap())
    }
}
