package com.dortalor.android.datasourceadapter.util

/**
 * Small string and list helpers shared by the generated JSON adapters and the parsers.
 */
object ListUtil {
    /** The text, built in a buffer of the given capacity (the text's own length). */
    @JvmStatic
    fun buildString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun build(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    /** The element index places from the end: 1 is the last one. */
    @JvmStatic
    fun <T> elementFromEnd(index: Int, list: List<T>): T = list[list.size - index]

    @JvmStatic
    fun <T> getFromEnd(index: Int, list: List<T>): T = elementFromEnd(index, list)
}
