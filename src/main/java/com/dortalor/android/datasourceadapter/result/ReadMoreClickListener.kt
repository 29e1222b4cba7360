package com.dortalor.android.datasourceadapter.result

/** A result card's tap, which opens the whole text's panel. */
interface ReadMoreClickListener : com.dortalor.android.datasourceadapter.listener.ReadMoreClickListener {
    fun readTextPanel()

    override fun onReadMoreClick() = readTextPanel()
}
