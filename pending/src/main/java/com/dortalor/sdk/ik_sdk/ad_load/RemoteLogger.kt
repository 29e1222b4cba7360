/*
 * Writes one SDK log entry to logcat and, at debug or error level, sends a JSON copy through
 * SdkState.dispatchLog. The message lambda runs only inside this call, and every failure is caught
 * so logging cannot throw to the caller.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.util.Log
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import org.json.JSONObject

internal suspend fun sendRemoteLog(
    level: Int,
    classTag: String,
    methodName: String,
    logMessage: () -> String,
    sourceTag: String,
    sourceName: String,
    startTag: String,
) {
    kotlin.runCatching {
        // A throwing message lambda yields an empty message instead of cancelling the whole log.
        val message = kotlin.runCatching { logMessage() }.getOrNull().orEmpty()
        val logLines = AdLogger.formatLog(sourceTag, sourceName, message)
        // Only 3 and 6, the values of Log.DEBUG and Log.ERROR, produce output; any other level is
        // dropped.
        when (level) {
            3 -> {
                Log.d("ikLogs$startTag", "$classTag: $methodName $logLines")
                // The package field becomes the text "null" when no app context is available.
                val jsonString = AdLogger.getGson().toJson(
                    com.dortalor.android.sdk.data.dto.DataTransferLogDto(
                        "ikn_sdk_tracking_log",
                        "d:ikLogs$startTag --- $classTag: $methodName ${JSONObject.quote(logLines)}",
                        SdkInitializer.getAppContext()?.packageName.toString()
                    )
                )
                SdkState.dispatchLog(jsonString)
            }

            6 -> {
                val jsonString = AdLogger.getGson().toJson(
                    com.dortalor.android.sdk.data.dto.DataTransferLogDto(
                        "ikn_sdk_tracking_log",
                        "e:ikLogs$startTag --- $classTag: $methodName ${JSONObject.quote(logLines)}",
                        SdkInitializer.getAppContext()?.packageName.toString()
                    )
                )
                SdkState.dispatchLog(jsonString)
                Log.e("ikLogs$startTag", "$classTag: $methodName $logLines")
            }
        }
    }
}
