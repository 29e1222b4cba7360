package com.dortalor.app.translate_3.presentation.base

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.factory.LoadingDialogObserver
import com.dortalor.android.datasourceadapter.factory.TransparentDialog

/**
 * A screen's loading dialog: shown while the screen works, dismissed and dropped when the
 * screen's lifecycle ends.
 */
class LoadingDialogManager(private val host: Fragment) {
    @JvmField
    var _loadingDialog: Dialog? = null

    init {
        host.lifecycle.addObserver(LoadingDialogObserver(this, 0))
    }

    fun showLoading(isLoading: Boolean) {
        if (!isLoading) {
            _loadingDialog?.dismiss()
            return
        }
        val context = host.context ?: return
        val dialog = _loadingDialog ?: TransparentDialog(context).also { _loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }
}
