package com.dortalor.android.datasourceadapter.listener

/** Told of a tap on a single result card. */
fun interface ReadMoreClickListener {
    fun onReadMoreClick()
}
