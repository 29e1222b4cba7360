/*
 * Wraps AdRepository.loadItemAds for one screen and widget entry as a suspend (CoroutineScope)
 * block; the scope argument is ignored.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope

internal class LoadAdLambda(
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return AdRepository.loadItemAds(screen, itemAds)
    }
}
