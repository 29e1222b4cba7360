package com.dortalor.android.datasourceadapter.oo

import com.dortalor.android.datasourceadapter.binding.ItemDetailInfoFileBinding
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder

/** A translated document row of the history list. */
class DocumentHolder(val adapter: HistoryAdapter, val binding: ItemDetailInfoFileBinding) : BaseViewHolder(binding.root)
