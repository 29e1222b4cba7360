/*
 * A Checker that accepts a function descriptor only when its h_2 value equals what predicate
 * returns for a value derived from that same descriptor. Its description reads, for example, "must
 * return Int" when description is "Int", and failure text comes from MediaTypes.invalidReason.
 */
package com.dortalor.android.datasourceadapter.collections

import com.dortalor.android.datasourceadapter.translate.MediaTypes

abstract class ReturnTypeChecker(
    private val description: String,
    val predicate: (Any?) -> Any?
) : Checker {
    override fun getDescription(): String =
        "must return $description"

    // Compares the descriptor's stored type with the one the predicate derives for it
    override fun check(functionDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a): Boolean =
        functionDescriptor.h_2 == predicate(
            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(functionDescriptor)
        )

    override fun invalidReason(method: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a): String =
        MediaTypes.invalidReason(this, method)
}
