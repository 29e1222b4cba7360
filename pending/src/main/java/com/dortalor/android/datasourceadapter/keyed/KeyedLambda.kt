/*
 * Pairs a zero-argument function with a CallbackKey so that equality and hashing use only the key:
 * two wrappers with equal keys are equal even when their callbacks differ.
 */
package com.dortalor.android.datasourceadapter.keyed

import com.dortalor.android.datasourceadapter.keys.CallbackKey
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class KeyedLambda(
    val key: CallbackKey,
    function: Function0<*>,
) {
    /**
     * Throws ClassCastException unless the function passed in is a Lambda.
     */
    val callback: Lambda<*> = function as Lambda<*>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != KeyedLambda::class.java) {
            return false
        }
        val that = other as KeyedLambda
        if (key != that.key) return false
        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
