package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

/**
 * Told the outcome of a remote-config fetch: the finished task, or the failure that stopped it.
 */
interface IKFirebaseRemoteConfigListener {
    fun onComplete(value: Task<*>)

    fun onError(error: Exception)
}
