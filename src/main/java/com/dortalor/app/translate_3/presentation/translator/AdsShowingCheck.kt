/*
 * Closes the old collapse through IKUtils, but only when CmpLogger reports that another ad is
 * showing.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.utils.IKUtils

suspend fun closeOldCollapseIfAdShowing(){
    if (CmpLogger.isAnOtherAdsShowing()){
        IKUtils.closeOldCollapse()
    }
}
