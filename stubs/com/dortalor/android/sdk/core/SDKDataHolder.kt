// Stand-in for the SDK's data holder over its JNI libraries (nativelib, ikanativelib; not to be had): configs are
// plain JSON, and each native key getter returns a neutral token of its own name; nothing is decoded.
package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns the SDK's configs into the text its database stores and back. The cipher over that text
 * lives in the SDK's native library, which is not part of this build, so the text is plain JSON.
 */
object SDKDataHolder {
    private val gson = Gson()

    val dataHolder: SDKDataHolder get() = this

    /** Set once the SDK's native library is loaded; it is not part of this build, so it stays false. */
    @Volatile
    var isLibraryLoaded = false

    /** The native library's entry points: no library loads here, so each key is a neutral token of its getter's name. */
    object FFun {
        private fun token(name: String) = "ffun_$name"

        @JvmStatic
        fun pxx() {
        }

        /** The key of a push message's notification title. */
        @JvmStatic
        fun notificationTitleKey(): String = token("notificationTitleKey")

        /** The key of a push message's data. */
        fun dataKey(): String = token("dataKey")

        /** The lock-screen card's intent keys: whether it shows full screen, and whether its side area shows. */
        @JvmStatic
        fun key(): String = token("key")

        @JvmStatic
        fun key1(): String = token("key1")

        /** An intent flag's value read as a boolean, [default] when it is absent. */
        @JvmStatic
        fun flag(value: String?, default: Boolean): Boolean = value?.toBooleanStrictOrNull() ?: default

        @JvmStatic
        val instance: FFun get() = this
    }

    fun encryptObjectDb(value: Any?, type: Type): String? = value?.let { gson.toJson(it, type) }

    fun getObjectDb(value: String, type: Type): Any? = gson.fromJson(value, type)

    /** Parses a remote-config JSON value; null for a null value, and a malformed one throws. */
    fun <T> getObject(value: String?, type: Class<T>): T? = value?.let { gson.fromJson(it, type) }

    /** The SDK's own config values, parsed as [getObject] does. */
    fun <T> getObjectSdk(value: String?, type: Class<T>): T? = getObject(value, type)
}
