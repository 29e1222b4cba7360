package com.dortalor.android.datasourceadapter.fragmentutils

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.dortalor.android.sdk.utils.IKUtils
import timber.log.Timber

/** Whether the soft keyboard shows over this screen. */
fun Fragment.isKeyboardVisible(): Boolean =
    view?.let { ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime()) } ?: false

/** Runs [block] while the screen is attached; a failure is logged, not thrown. */
fun Fragment.safeRun(block: () -> Unit) {
    if (!isAdded) return
    runCatching(block).onFailure { Timber.e(it) }
}

/** A collapsible banner left open by an earlier screen is closed while the keyboard changes. */
fun Fragment.checkBannerCollapseConfig() {
    IKUtils.closeOldCollapse()
}
