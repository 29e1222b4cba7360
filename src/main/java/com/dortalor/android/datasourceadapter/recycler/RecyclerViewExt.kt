package com.dortalor.android.datasourceadapter.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/** Shows [adapter] in a vertical list. */
fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>) {
    setupAdapter(adapter, LinearLayoutManager(context))
}

/** Puts [adapter] on this list in a vertical layout unless it is already the list's adapter. */
fun RecyclerView.scrollToPosition(adapter: RecyclerView.Adapter<*>) {
    if (this.adapter !== adapter) setupRecyclerView(adapter)
}

/** Scrolls smoothly to the last row, if there is one. */
fun RecyclerView.smoothScrollToBottom() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) smoothScrollToPosition(count - 1)
}
