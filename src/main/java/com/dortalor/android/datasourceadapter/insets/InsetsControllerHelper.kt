package com.dortalor.android.datasourceadapter.insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * Settings applied to a window's insets controller (API 30+) before its bars are shown or hidden.
 */
@RequiresApi(Build.VERSION_CODES.R)
object InsetsControllerHelper {
    /** Bars come back the default way once shown. */
    @JvmStatic
    fun applyToWindow(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_DEFAULT
    }

    /** Dark status bar icons over the app's light screens. */
    @JvmStatic
    fun applyToDecorView(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }

    /** Hidden bars show briefly on a swipe and hide again. */
    @JvmStatic
    fun applyBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
