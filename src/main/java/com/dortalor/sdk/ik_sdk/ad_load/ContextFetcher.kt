/*
 * fetch returns PremiumChecker's premium check and never reads the stored context.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context

class ContextFetcher(
    private val context: Context,
) {

    fun fetch() = PremiumChecker.checkPremium()
}
