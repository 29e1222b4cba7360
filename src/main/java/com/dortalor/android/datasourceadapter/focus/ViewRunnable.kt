package com.dortalor.android.datasourceadapter.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted to a view once it holds focus in a focused window: opens the soft keyboard for it.
 */
class ViewRunnable(private val view: View, private val mode: Int) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
