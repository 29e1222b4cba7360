package com.dortalor.android.datasourceadapter.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.widget.Toast

/** The app's small UI helpers, under the name their callers use. */
object FragmentResultBridge {
    /** Shows a short message to the user. */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calls [listener] with each result another screen sets under [requestKey] on this fragment's
     * fragment manager, while [fragment] is at least started.
     */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
    }
}
