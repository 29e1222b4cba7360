/*
 * Closes the old collapse through IKUtils, only while CmpLogger reports another ad showing;
 * otherwise does nothing.
 */
package com.dortalor.app.translate_3.presentation.home_2

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.utils.IKUtils

suspend fun Home2Fragment.closeCollapseIfAdShowing() {
    if (CmpLogger.isAnOtherAdsShowing()) {
        IKUtils.closeOldCollapse()
    }
}
