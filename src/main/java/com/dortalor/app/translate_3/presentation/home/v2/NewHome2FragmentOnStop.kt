/*
 * Closes the old collapse via IKUtils only while the ads controller reports another ad showing.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import com.dortalor.android.datasourceadapter.consentform.CmpLogger as AdsController
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun closeCollapseIfOtherAdShowing() {
    if (AdsController.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
