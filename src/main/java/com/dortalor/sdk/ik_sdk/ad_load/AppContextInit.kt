/*
 * Initializes DisplayUtils with the application context rather than the context that was passed
 * in.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context

internal class AppContextInit(private val appContext: Context) {

    fun execute() {
        val context = appContext.applicationContext
        DisplayUtils.init(context)
    }
}
