/*
 * Initializes PangleHelper with the application context, without catching any failure.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper

internal suspend fun initPangle(context: Context) {
    PangleHelper.initialize(context.applicationContext)
}
