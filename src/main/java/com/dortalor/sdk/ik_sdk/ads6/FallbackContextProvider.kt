/*
 * Returns the current display context when set, otherwise the context given at construction, which
 * may be null.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils

class FallbackContextProvider(
    private val fallbackContext: Context?
) {
    fun provide(): Context? {
        return DisplayUtils.currentContext ?: fallbackContext
    }
}
