/*
 * Starts a remote config fetch-and-activate when the owner has a remoteConfig, attaching one
 * RemoteConfigCompleteListener for completion and another for failure; otherwise it returns null.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.google.android.gms.tasks.Task
import com.dortalor.android.datasourceadapter.remoteconfig.ListenerList
import com.dortalor.android.datasourceadapter.firebase.RemoteConfigCompleteListener

internal class ConfigFetcher(private val owner: ListenerList) {

    fun fetch(): Task<*>? {
        return owner.remoteConfig?.fetchAndActivate()?.addOnCompleteListener(
            RemoteConfigCompleteListener(owner)
        )?.addOnFailureListener(
            RemoteConfigCompleteListener(owner)
        )
    }

}
