package com.dortalor.app.translate_3.presentation.select_history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortalor.android.datasourceadapter.binding.FragmentSelectDeleteBinding

/**
 * Passes the inflater, the nullable parent and the attach flag straight through to
 * FragmentSelectDeleteBinding.inflate.
 */
object SelectHistoryFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectDeleteBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentSelectDeleteBinding = FragmentSelectDeleteBinding.inflate(p1, p2, p3)
}
