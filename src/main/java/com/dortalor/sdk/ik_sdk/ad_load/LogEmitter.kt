/*
 * Writes one log line to Logcat and forwards the same text, wrapped in a JSON transfer DTO,
 * through SdkState.dispatchLog. Only the DEBUG and ERROR levels produce output; any other level
 * does nothing.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.util.Log
import com.dortalor.android.sdk.data.dto.DataTransferLogDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import org.json.JSONObject

class LogEmitter(
    private val level: Int,
    private val tag: String,
    private val message: String,
    private val messageProvider: () -> String
) {
    fun emit() {
        runCatching {
            // A provider that throws yields an empty message, so the log is still written.
            val msg = runCatching { messageProvider() }.getOrDefault("")
            when (level) {
                Log.DEBUG -> {
                    Log.d("ikLogs$tag", "$message: $msg")
                    dispatch("d", msg)
                }

                Log.ERROR -> {
                    Log.e("ikLogs$tag", "$message: $msg")
                    dispatch("e", msg)
                }
            }
        }
    }

    private fun dispatch(typePrefix: String, msg: String) {
        // The prefix is d or e, msg is JSON-quoted, and a null app context turns the package into
        // the string null.
        val data = AdLogger.gson().toJson(
            DataTransferLogDto(
                "ikn_sdk_tracking_log",
                "$typePrefix:ikLogs$tag --- $message: ${JSONObject.quote(msg)}",
                SdkInitializer.getAppContext()?.packageName.toString()
            )
        )
        SdkState.dispatchLog(data)
    }
}
