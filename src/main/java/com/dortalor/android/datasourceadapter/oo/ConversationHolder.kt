package com.dortalor.android.datasourceadapter.oo

import com.dortalor.android.datasourceadapter.binding.HistoryItemBinding
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder

/** A saved conversation row of the history list. */
class ConversationHolder(val adapter: HistoryAdapter, val binding: HistoryItemBinding) : BaseViewHolder(binding.root)
