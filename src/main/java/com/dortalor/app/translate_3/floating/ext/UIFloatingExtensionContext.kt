/*
 * Supplies the application object by returning TranslateApplication.instance, typed as
 * Application, each time it is invoked.
 */
package com.dortalor.app.translate_3.floating.ext

import android.app.Application
import com.dortalor.app.translate_3.TranslateApplication

internal object UIFloatingExtensionContext : Function0<Application> {
    override fun invoke(): Application {
        return TranslateApplication.instance
    }
}
