/*
 * Returns the host activity's own application icon, or null when its packageManager is null.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.graphics.drawable.Drawable
import com.dortalor.android.sdk.activity.IkmASideC

internal class AppIconLoader(private val activity: IkmASideC) {

    fun load(): Drawable? = activity.packageManager?.getApplicationIcon(activity.packageName)
}
