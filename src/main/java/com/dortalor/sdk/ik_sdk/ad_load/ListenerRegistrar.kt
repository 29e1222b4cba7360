/*
 * Attaches an AdLifecycleObserver to the process-wide lifecycle; each register call adds another
 * observer.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import androidx.lifecycle.ProcessLifecycleOwner
import com.dortalor.sdk.ik_sdk.lifecycle.AdLifecycleObserver

object ListenerRegistrar {

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdLifecycleObserver(LifecycleEventHandler()))
    }
}
