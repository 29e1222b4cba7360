package com.dortalor.android.datasourceadapter.oo

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder

/** A date header row of the history list (item_title_history: its text view is tvDay). */
class DateHolder(val binding: ItemAdsBinding) : BaseViewHolder(binding.root)
