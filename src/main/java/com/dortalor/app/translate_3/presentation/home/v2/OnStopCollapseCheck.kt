/*
 * Suspends until the aliased checker's query answers, then calls closeOldCollapse only when that
 * query returns true.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import com.dortalor.android.sdk.utils.IKUtils

import com.dortalor.android.datasourceadapter.consentform.CmpLogger as AdsShowingChecker

suspend fun closeIfNoOtherAds() {
    if (AdsShowingChecker.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
