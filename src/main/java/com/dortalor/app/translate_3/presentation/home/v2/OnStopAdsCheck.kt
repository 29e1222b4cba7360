/*
 * Calls IKUtils.closeOldCollapse() only when AdsController, an import alias for CmpLogger, reports
 * isAnOtherAdsShowing() as true; otherwise it does nothing.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import com.dortalor.android.datasourceadapter.consentform.CmpLogger as AdsController
import com.dortalor.android.sdk.utils.IKUtils

suspend fun onStopAdsCheck() {
    if (AdsController.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
