/*
 * Turns an incoming push-message Bundle into a flat string map for building a notification, or
 * returns null when the bundle's flag value says to drop the message. The flag key, metadata keys
 * and data keys all come from SDKDataHolder.FFun. The title, body and image are read first.
 * Metadata fields and data fields are then read in separate try blocks, so a throw in one group
 * keeps the entries already written and the map is still returned.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.SDKDataHolder
import java.util.HashMap

class NotificationDataMapper(private val bundle: Bundle) {
    operator fun invoke(): Map<String, String?>? {
        val ffun = SDKDataHolder.FFun
        // A throwing or null getCFlag gives an empty key instead of an exception.
        val cFlagKeyValue = runCatching { ffun.getCFlag() }.getOrNull().orEmpty()
        val cFlagValueKeyValue = bundle.getString(
            cFlagKeyValue, ""
        ).lowercase()
        // When parseFlag accepts the lowercased value, the message is dropped and no map is built.
        if (ffun.parseFlag(cFlagValueKeyValue, false)) {
            return null
        }
        val customDataNTF = bundle.getString("gcm.notification.body", "")
        // A missing title key or a missing image key is stored as an empty string, not left out of
        // the map.
        val tyTypeNT = if (bundle.containsKey("gcm.notification.title")) {
            bundle.getString("gcm.notification.title", "")
        } else {
            ""
        }
        val arUrlMergeImg: String? = if (bundle.containsKey("gcm.notification.image")) {
            bundle.getString("gcm.notification.image", "")
        } else {
            ""
        }

        val map = HashMap<String, String?>()
        map["ik_hp_ntf_title"] = tyTypeNT
        map["ik_hp_ntf_des"] = customDataNTF
        map["ik_hp_ntf_image"] = arUrlMergeImg
        try {
            map["ikn_f_fr"] = bundle.getString("from", "")
            map[ffun.getMetaKey()] = bundle.getString(ffun.getMetaKey(), "")
            map[ffun.getExtraMetaKey()] = bundle.getString(ffun.getExtraMetaKey(), "")
            // The sent time is stored as decimal text, and a missing value gives "0".
            map["sent_time"] = bundle.getLong("google.sent_time", 0).toString()

        } catch (e: Throwable) {
        }
        // Resolve data
        try {
            map[ffun.getDataKey()] = bundle.getString(ffun.getDataKey(), "")
            // The entry name and the bundle key are each read from getCTClKey, and each falls back
            // to an empty string when that call fails.
            val ctClKeyName = runCatching { ffun.getCTClKey() }.getOrNull().orEmpty()
            val ctClKeyValue = runCatching { ffun.getCTClKey() }.getOrNull().orEmpty()
            map[ctClKeyName] = bundle.getString(ctClKeyValue, "")
            map["feature"] = bundle.getString("feature", "")
            map["wait_unlock"] = bundle.getString("wait_unlock", "")
            map["notify_send_id"] = bundle.getString("notify_send_id", "")
            map["data_value"] = bundle.getString("data_value", "")
        } catch (e: Throwable) {
        }

        return map
    }
}
