/*
 * Delegates to NativeFullScreenController.loadAndShowAd with the screen name and widget item given
 * at construction, and returns its result.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class ShowWidgetAdCoroutine(
    private val screenName: String,
    private val itemAds: IKSdkProdWidgetDetailDto
) {

    suspend operator fun invoke() =
        NativeFullScreenController.loadAndShowAd(screenName, itemAds)
}
