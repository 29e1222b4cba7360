package com.dortalor.android.datasourceadapter.oo

import android.view.View

/** A long press on a history row (kind 0 conversation, 1 document, 2 text) opens the selection for removal. */
class ItemLongClickListener(private val adapter: HistoryAdapter, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.onAdAction()
        return true
    }
}
