/*
 * Supplies the system WindowManager each time it is invoked, looking it up from the Context read
 * from UIFloatingExtension.context.value.
 */
package com.dortalor.app.translate_3.floating.ext

import android.content.Context
import android.view.WindowManager

internal object UIFloatingExtensionWindowManager : Function0<WindowManager> {
    override fun invoke(): WindowManager {
        return UIFloatingExtension.context.value.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
