/*
 * Binds one in-app package DTO for a suspend lookup through IKUtils.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Tra cứu state mua in-app.
 */
class IapCheckLambda(
    private val dto: SdkIapPackageDto,
) {
    /**
     * Answers from IKUtils.isProductIAPAsync with the dto given at construction.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean =
        IKUtils.isProductIAPAsync(dto)
}
