package com.dortalor.android.datasourceadapter.recycler

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
