/*
 * Stores typed values in one SharedPreferences instance. Strings and primitives use the matching
 * getter or putter, while lists and other objects are kept as JSON strings made by Moshi. The
 * functions are inline with reified T, so the runtime class of T picks the branch. The
 * PublishedApi fields let the inlined bodies reach the preferences and Moshi from calling code.
 */
package com.dortalor.app.translate_3.data.local.sharepref

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Singleton

@Singleton
class EncryptedSharePreferenceProvider(
    @PublishedApi internal val sharedPreferences: SharedPreferences,
    @PublishedApi internal val moshi: Moshi
) {

    /**
     * A missing key yields "", 0, 0f, 0L or false rather than null. For other types, a missing key
     * yields null.
     */
    inline fun <reified T : Any> get(key: String): T? {
        // Reading a key with a different primitive type than it was saved with fails inside
        // SharedPreferences.
        return when (T::class) {
            String::class -> sharedPreferences.getString(key, "") as T?
            Float::class -> sharedPreferences.getFloat(key, 0f) as T?
            Int::class -> sharedPreferences.getInt(key, 0) as T?
            Long::class -> sharedPreferences.getLong(key, 0L) as T?
            Boolean::class -> sharedPreferences.getBoolean(key, false) as T?
            else -> {
                T::class.javaObjectType.let {
                    when {
                        // Elements are parsed as Any, so object elements come back as Moshi's
                        // generic maps, not as typed objects.
                        List::class.java.isAssignableFrom(it) -> getList<Any>(key) as T?
                        else -> sharedPreferences.getString(key, null)?.let {
                            // Malformed stored JSON makes Moshi throw, and the exception is not
                            // caught here.
                            moshi.adapter(T::class.java).fromJson(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * T matters only for lists, where it gives the element type. For every other value the runtime
     * class of the value picks the adapter.
     */
    inline fun <reified T> save(key: String, any: Any) {
        val editor = sharedPreferences.edit()
        when (any) {
            is String -> editor.putString(key, any)
            is Float -> editor.putFloat(key, any)
            is Int -> editor.putInt(key, any)
            is Long -> editor.putLong(key, any)
            is Boolean -> editor.putBoolean(key, any)
            else -> {
                if (any is List<*>) {
                    // Lists are stored as JSON with T as the element type
                    val type = Types.newParameterizedType(List::class.java, T::class.java)
                    editor.putString(key, moshi.adapter<List<T>>(type).toJson(any as List<T>))
                } else {
                    editor.putString(key, any.javaClass.let { moshi.adapter(it).toJson(any) })
                }
            }
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Returns a new ArrayList copy of the parsed list. The result is null when the key is missing
     * or the stored JSON is the literal null.
     */
    inline fun <reified T> getList(key: String): List<T>? {
        return run parsed@{
            val listString = sharedPreferences.getString(key, null)
            listString?.let { jsonString ->
                val type = Types.newParameterizedType(List::class.java, T::class.java)
                var listResult = arrayListOf<T>()
                moshi.adapter<List<T>>(type).fromJson(jsonString)?.let {
                    listResult.addAll(it)
                    return@parsed listResult
                }
            }
            return@parsed null

        }
    }


}
