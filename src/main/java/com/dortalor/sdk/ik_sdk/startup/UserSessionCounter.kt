package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.prefs.ReadLongPref
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import kotlinx.coroutines.withContext

/**
 * Tracks the per-install user session counter: reads the persisted value,
 * stores it incremented by one and logs the new session number.
 */
internal class UserSessionCounter {

    suspend fun run() {
        // The default of -1 makes a first run store 0 and log "user session: 0".
        val counter = (withContext(Dispatchers.IO, ReadLongPref("user_session", -1L)) as Number).toLong()
        withContext(Dispatchers.IO, WriteLongPref("user_session", counter + 1L))

        // Logs the value just stored. For example, if 4 is read, 5 is stored and "user session: 5"
        // is logged.
        AdLogger.log(3, "", "IKSdk", true) { formatSessionName(counter) }
    }

    companion object {
        /** Message for the session following [counterBefore], e.g. "user session: 0" for -1. */
        internal fun formatSessionName(counterBefore: Long): String =
            "user session: ${counterBefore + 1}"
    }
}
