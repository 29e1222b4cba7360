/*
 * Supplies a Context when invoked: the current one from DisplayUtils if set, otherwise the context
 * given at construction.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils

class ContextFallbackLambda (
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Context {
        return DisplayUtils.currentContext ?: context
    }
}
