/*
 * Calls IKUtils.closeOldCollapse only while CmpLogger.isAnOtherAdsShowing reports true; otherwise
 * it does nothing.
 */
package com.dortalor.app.translate_3.presentation.home

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.utils.IKUtils

private suspend fun closeOldCollapseIfAdsShowing() {
    if (CmpLogger.isAnOtherAdsShowing()){
        IKUtils.closeOldCollapse()
    }
}
