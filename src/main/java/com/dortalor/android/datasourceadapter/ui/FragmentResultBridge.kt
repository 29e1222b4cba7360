package com.dortalor.android.datasourceadapter.ui

import android.content.Context
import android.widget.Toast

/** The app's small UI helpers, under the name their callers use. */
object FragmentResultBridge {
    /** Shows a short message to the user. */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
