package com.dortalor.app.translate_3.model

import android.os.Parcelable

/** One row of the select-history screen: a saved item and whether it is ticked. */
data class SelectHistoryModel(
    val isSelected: Boolean = false,
    val history: Parcelable
)
