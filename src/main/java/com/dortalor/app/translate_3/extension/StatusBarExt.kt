package com.dortalor.app.translate_3.extension

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lays the screen out below the status bar, whatever its visibility, with the theme's status-bar text colour. */
fun Activity.fitIgnoringVisibilityStatusBarWithDefaultTextColor() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    val lightStatusBar = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar)).run {
        getBoolean(0, false).also { recycle() }
    }
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}
