/*
 * Supplies the three-argument binding factory that the fragment passes to its base class,
 * forwarding the inflater, the optional parent and the attach flag straight to the binding's
 * inflate.
 */
package com.dortalor.app.translate_3.presentation.select_history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortalor.android.datasourceadapter.binding.FragmentSelectDeleteBinding

object SelectHistoryFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectDeleteBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSelectDeleteBinding = FragmentSelectDeleteBinding.inflate(inflater, parent, attachToParent)
}
