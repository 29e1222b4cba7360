/*
 * Reports whether the repository held by CmpLogger has a detail entry for the placement and ad
 * format that the implementer supplies. check picks one repository lookup by format and returns
 * true only when that lookup gives a non-null result; any format not listed falls to false.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

interface AdDetailChecker {

    suspend fun check(): Boolean {
        // With no repository set, check returns false before any lookup runs.
        val mRepository = CmpLogger.mRepository ?: return false
        return when (adFormat()) {
            IKAdFormat.INTER -> mRepository.getProdInterDetail(placementId()) != null
            IKAdFormat.NATIVE -> mRepository.getWidgetDetail(placementId(), IKAdFormat.NATIVE) != null
            IKAdFormat.NATIVE_BANNER -> mRepository.getWidgetDetail(placementId(), IKAdFormat.NATIVE_BANNER) != null
            IKAdFormat.BANNER -> mRepository.getWidgetDetail(placementId(), IKAdFormat.BANNER) != null
            IKAdFormat.REWARD -> mRepository.getProdRewardDetail(placementId()) != null
            // REWARD_INTER uses the same reward lookup as REWARD, so both formats resolve to one
            // entry.
            IKAdFormat.REWARD_INTER -> mRepository.getProdRewardDetail(placementId()) != null
            IKAdFormat.BANNER_INLINE -> mRepository.getWidgetDetail(placementId(), IKAdFormat.BANNER_INLINE) != null
            IKAdFormat.MREC -> mRepository.getWidgetDetail(placementId(), IKAdFormat.MREC) != null
            IKAdFormat.NATIVE_FULL -> mRepository.getWidgetDetail(placementId(), IKAdFormat.NATIVE_FULL) != null
            IKAdFormat.BANNER_COLLAPSE -> mRepository.getWidgetDetail(placementId(), IKAdFormat.BANNER_COLLAPSE) != null
            else -> false
        }
    }

    fun adFormat(): IKAdFormat
    fun placementId(): String

}
