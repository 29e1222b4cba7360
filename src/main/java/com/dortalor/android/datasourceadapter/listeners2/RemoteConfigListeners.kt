/*
 * Keeps remote-config listeners in one shared ListenerList and runs a fetch over that same list
 * off the main thread. Adding and removing change the list in place, so a later fetch works on
 * whatever listeners are registered at that moment.
 */
package com.dortalor.android.datasourceadapter.listeners2

import com.dortalor.android.datasourceadapter.remoteconfig.ListenerList
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.sdk.firebase_common.remoteconfig.ConfigFetcher
import kotlinx.coroutines.withContext

class RemoteConfigListeners() {
    val listenerList = ListenerList(14)

    /** Where the values come from: the Firebase instance behind the listener list. */
    val firebaseSource: ListenerList get() = listenerList

    suspend fun notifyListeners() {
        // withContext suspends the caller until the fetch block finishes on Dispatchers.Default.
        withContext(Dispatchers.Default) { ConfigFetcher(listenerList).fetch() }
    }

    fun removeListener(listener: IKFirebaseRemoteConfigListener) {
        // If items is not an ArrayList, this cast throws ClassCastException.
        val listeners = listenerList.items as ArrayList<Any?>
        if (listeners.contains(listener)) {
            // A failed removal is ignored
            runCatching { listeners.remove(listener) }
        }
    }

    fun addListener(callback: IKFirebaseRemoteConfigListener) {
        val listeners = listenerList.items as ArrayList<Any?>
        // A duplicate add does nothing, so one remove fully unregisters a listener.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }
}
