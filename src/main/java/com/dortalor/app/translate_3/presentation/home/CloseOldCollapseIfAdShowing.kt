/*
 * When AdsManager reports another ad showing, asks IKUtils to close the old collapse; otherwise
 * does nothing.
 */
package com.dortalor.app.translate_3.presentation.home

import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.android.sdk.utils.IKUtils

private suspend fun closeOldCollapseIfAdShowing() {
    if (AdsManager.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
