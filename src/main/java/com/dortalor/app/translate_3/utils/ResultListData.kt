package com.dortalor.app.translate_3.utils

/**
 * The list a stream value holds: the value of a successful Result (null for a failed one), or the
 * value itself where the stream emits lists directly.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.getListData(): List<T>? =
    if (this is Result<*>) getOrNull() as List<T>? else this as List<T>?
