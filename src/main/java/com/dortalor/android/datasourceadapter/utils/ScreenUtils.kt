package com.dortalor.android.datasourceadapter.utils

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.text.format.Formatter
import android.util.DisplayMetrics
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.InputStream

/**
 * Screen measures and the application context, over utilcode.
 */
object ScreenUtils {
    /** Height hidden below the visible frame with the keyboard closed (the system bars). */
    @JvmStatic
    var lastInvisibleHeight: Int = 0

    /**
     * The keyboard hides part of the window: the window's insets are dispatched again, so views
     * that follow the IME insets see it open.
     */
    @JvmStatic
    fun notifyKeyboardVisibility(activity: Activity) {
        ViewCompat.requestApplyInsets(activity.window.decorView)
    }

    @JvmStatic
    val displayMetrics: Lazy<DisplayMetrics> = lazy { Resources.getSystem().displayMetrics }

    @JvmStatic
    fun app(): Application = Utils.getApp()

    @JvmStatic
    fun getAppContext(): Application = Utils.getApp()

    @JvmStatic
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

    @JvmStatic
    fun formatFileSize(size: Long): String = Formatter.formatFileSize(app(), size)

    /** Copies source into targetFile, reporting progress from 0 to 1. */
    @JvmStatic
    fun writeStream(targetFile: File, source: InputStream, callback: FileIOUtils.OnProgressUpdateListener): Boolean =
        FileIOUtils.writeFileFromIS(targetFile, source, callback)
}
