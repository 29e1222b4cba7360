/*
 * Receives each emitted update and hands it to the fragment as a list: updateView when index is 0,
 * updateViewSearch for any other index. emit makes the call at once and returns o.a as its result.
 * c() describes the same choice as a function reference bound to the fragment. equals and hashCode
 * both work only through that reference, so they always agree with each other.
 */
package com.dortalor.android.datasourceadapter.phrase

import com.dortalor.android.datasourceadapter.gx.o
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards each emitted list to [PhraseFragment.updateView] or
 * [PhraseFragment.updateViewSearch], depending on [index].
 */
class PhraseUpdateCollector(val fragment: PhraseFragment, val index: Int) :
    com.dortalor.android.datasourceadapter.r00.e, com.dortalor.android.datasourceadapter.u5df.c {

    /**
     * The cast checks only the List type, not the element types. A non-list update throws
     * ClassCastException, while a list holding any elements reaches the fragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun emit(update: Any?, continuation: com.dortalor.android.datasourceadapter.kx.c): Any? {
        val unit = o.a
        val fragment: PhraseFragment = this.fragment
        when (this.index) {
            0 -> {
                fragment.updateView(update as List<Nothing>)
                return unit
            }
            else -> {
                fragment.updateViewSearch(update as List<Nothing>)
                return unit
            }
        }
    }

    /**
     * A new reference is created on every call, so equals and hashCode depend on the reference
     * comparing by content rather than by identity.
     */
    override fun c(): com.dortalor.android.datasourceadapter.gx.c {
        val limit: Int = this.index
        when (limit) {
            0 -> return AdaptedFunctionReference(
                2,
                this.fragment,
                PhraseFragment::class.java,
                "updateView",
                "updateView(Ljava/util/List;)V",
                4
            )
            else -> return AdaptedFunctionReference(
                2,
                this.fragment,
                PhraseFragment::class.java,
                "updateViewSearch",
                "updateViewSearch(Ljava/util/List;)V",
                4
            )
        }
    }

    /**
     * Both branches behave the same way. other must implement both interfaces, otherwise the
     * result is false.
     */
    override fun equals(other: Any?): Boolean {
        val limit2: Int = this.index
        when (limit2) {
            0 -> return if (other is com.dortalor.android.datasourceadapter.r00.e
                && other is com.dortalor.android.datasourceadapter.u5df.c
            ) this.c() == other.c() else false
            else -> return if (other is com.dortalor.android.datasourceadapter.r00.e
                && other is com.dortalor.android.datasourceadapter.u5df.c
            ) this.c() == other.c() else false
        }
    }

    override fun hashCode(): Int {
        val limit: Int = this.index
        when (limit) {
            0 -> {
                val hashCode: Int = this.c().hashCode()
                return hashCode
            }
            else -> {
                return this.c().hashCode()
            }
        }
    }
}
