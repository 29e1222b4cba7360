/*
 * Lets a startup step start the remote data fetch by calling run on a stored context.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager

/**
 * Hands the context to [RemoteConfigManager.fetchRemoteData].
 */
internal class ContextSetupTask(private val context: Context) {

    fun run() {
        RemoteConfigManager.fetchRemoteData(context)
    }
}
