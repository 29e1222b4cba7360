/*
 * Wraps a SharedPreferences instance with typed reads and writes. Primitives and strings map to
 * the native calls, and lists and objects are stored as Moshi JSON strings. Unlike the encrypted
 * variant, the object and list reads use "" as the default and filter it out, so a missing key and
 * a stored empty string both read as null. The reified inline functions reach the PublishedApi
 * fields from the caller's code.
 */
package com.dortalor.app.translate_3.data.local.sharepref

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Singleton

@Singleton
class SharePreferenceProvider(
    @PublishedApi internal val sharedPreferences: SharedPreferences,
    @PublishedApi internal val moshi: Moshi
) {

    /**
     * The preferences file, under the name most callers read it by.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences

    /**
     * A missing key gives the type's default ("", 0, 0f, 0L, false) instead of null. For any other
     * type a missing key gives null.
     */
    inline fun <reified T : Any> get(key: String): T? {
        return when (T::class) {
            // Asking for a type other than the one a key was saved with makes SharedPreferences
            // throw on the primitive branches.
            String::class -> sharedPreferences.getString(key, "") as T?
            Float::class -> sharedPreferences.getFloat(key, 0f) as T?
            Int::class -> sharedPreferences.getInt(key, 0) as T?
            Long::class -> sharedPreferences.getLong(key, 0L) as T?
            Boolean::class -> sharedPreferences.getBoolean(key, false) as T?
            else -> {
                T::class.javaObjectType.let {
                    when {
                        // Asks for a list of Any, so list elements come back untyped, such as maps
                        // or doubles, whatever the declared element type.
                        List::class.java.isAssignableFrom(it) -> getList<Any>(key) as T?
                        else -> sharedPreferences.getString(key, "")?.takeIf { it.isNotEmpty() }?.let {
                            moshi.adapter(T::class.java).fromJson(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The reified T is read only in the list branch, as the element type. Other objects are
     * serialized through the adapter for their own runtime class.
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
                    // Because javaClass is the runtime class, a subclass is written with its own
                    // adapter, which may not match the type later passed to get.
                    editor.putString(key, any.javaClass.let { moshi.adapter(it).toJson(any) })
                }
            }
        }
        // The edit is committed with apply, which does not wait for the disk write.
        editor.apply()
    }

    inline fun <reified T> getList(key: String): List<T>? {
        return run parsed@{
            val listString = sharedPreferences.getString(key, "")
            // A missing key returns the default "", which takeIf turns into null, so the function
            // returns null.
            listString?.takeIf { it.isNotEmpty() }?.let { jsonString ->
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
