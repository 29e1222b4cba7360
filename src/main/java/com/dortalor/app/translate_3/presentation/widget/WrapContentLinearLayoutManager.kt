package com.dortalor.app.translate_3.presentation.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager for lists that change while they lay out: an inconsistency the
 * RecyclerView detects during layout is skipped instead of crashing, and the next layout pass
 * catches up.
 */
class WrapContentLinearLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
