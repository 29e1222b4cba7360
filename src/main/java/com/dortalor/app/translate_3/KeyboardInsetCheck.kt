/*
 * Polls the decor view's visible display frame and compares the height hidden below it with the
 * status and navigation bar heights read from system resources. The last hidden height that fits
 * within the bars is kept in ScreenUtils.lastInvisibleHeight as a baseline, and any pass whose
 * hidden height exceeds that baseline calls ScreenUtils.notifyKeyboardVisibility, so several
 * passes can notify.
 */
package com.dortalor.app.translate_3

import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import com.dortalor.android.datasourceadapter.utils.ScreenUtils
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Checks the window ten times, 100 ms apart, and reacts whenever the hidden part of the
 * decor view is larger than the system bars.
 */
internal class KeyboardInsetCheck(private val activity: MainActivity) {
    suspend fun run() {
        repeat(10) {
            activity.window.decorView.run {
                val rect = Rect()
                getWindowVisibleDisplayFrame(rect)
                Log.d(
                    "KeyboardUtils",
                    "getDecorViewInvisibleHeight: ${this.bottom - rect.bottom}"
                )
                var heightDifference = this.bottom - rect.bottom
                val statusBarHeight: Int = run {
                    val res = Resources.getSystem()
                    res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
                }

                val navigationBarHeight: Int = run {
                    val res = Resources.getSystem()
                    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                    // getIdentifier returns 0 when the resource is missing, so the navigation bar
                    // height falls back to 0.
                    if (resourceId != 0) {
                        res.getDimensionPixelSize(resourceId)
                    } else {
                        0
                    }
                }
                // abs makes a negative bottom difference count by its size.
                val absolute = abs(heightDifference)

                if ((absolute) <= navigationBarHeight + statusBarHeight) {
                    ScreenUtils.lastInvisibleHeight = absolute
                }
                // Example: with bars totalling 189 px, a hidden height of 126 becomes the baseline
                // and gives 0; a later 900 leaves the baseline at 126 and gives 774, so the
                // keyboard is reported.
                heightDifference = absolute - ScreenUtils.lastInvisibleHeight
                if (heightDifference > 0) {
                    ScreenUtils.notifyKeyboardVisibility(activity)
                }
                delay(100)
            }
        }
    }
}
