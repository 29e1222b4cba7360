package com.dortalor.android.datasourceadapter.result

/** Told on each layout pass of the translated-screen overlay while it shows results. */
fun interface TranslatedScreenEventListener {
    fun onEventListener()
}
