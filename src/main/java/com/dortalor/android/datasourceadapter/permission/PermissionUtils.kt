package com.dortalor.android.datasourceadapter.permission

import android.provider.Settings
import com.dortalor.app.translate_3.TranslateApplication

/**
 * Permission checks made against the application context, for callers that hold none.
 */
object PermissionUtils {
    /** Whether the app may draw over other apps (the floating translator needs it). */
    @JvmStatic
    fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(TranslateApplication.instance)

    /** The settings screen's name for [canDrawOverlays]. */
    @JvmStatic
    fun isOverlayGranted(): Boolean = canDrawOverlays()
}
