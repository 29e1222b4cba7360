package com.dortalor.android.datasourceadapter.result

/** Set on the result panel's content to have its size changes logged. */
fun interface OnSizeChangedListener {
    fun onSizeChanged()
}
