/*
 * Stores the widget config in memory paired with the current time, then swaps the database rows
 * via delete and insert; failures in caching or deleting are caught and do not stop the insert.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto

internal class SaveWidgetConfig(
    private val widget: IKSdkProdWidgetDto
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> = runCatching {
        runCatching {
            val now = System.currentTimeMillis()
            ConfigCacheRepository.cachedPairB = Pair(now, widget)
        }
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigWidget()
        }
        AdRepository.getDao()?.insertConfigWidget(widget)
    }
}
