/*
 * Looks up the system WindowManager from the constructor's Context each time it is invoked and
 * casts the window service to WindowManager.
 */
package com.dortalor.app.translate_3.floating.base

import android.content.Context
import android.view.WindowManager

internal class LayoutFloatingManagerWindowManager(private val context: Context) :
    Function0<WindowManager> {
    override fun invoke(): WindowManager {
        return this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
