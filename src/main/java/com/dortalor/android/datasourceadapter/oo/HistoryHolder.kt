package com.dortalor.android.datasourceadapter.oo

import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder

/** A saved text translation row of the history list. */
class HistoryHolder(val adapter: HistoryAdapter, val binding: HistoryItemBinding) : BaseViewHolder(binding.root)
