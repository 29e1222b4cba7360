/*
 * Returns true if CmpLogger's repository has an inter, reward or widget detail for placementId,
 * and false when the repository is unset.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.consentform.CmpLogger

fun interface AnyAdDetailChecker {

    suspend fun check(): Boolean {
        val mRepository = CmpLogger.mRepository ?: return false
        return when {
            // Lookups stop at the first non-null hit.
            mRepository.getProdInterDetail(placementId()) != null -> true
            mRepository.getProdRewardDetail(placementId()) != null -> true
            mRepository.getProdWidgetDetail(placementId()) != null -> true
            else -> false
        }
    }

    fun placementId(): String

}
