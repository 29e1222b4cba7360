/*
 * Loads the widget config from the DAO; failures or a missing DAO give null.
 */
package com.dortalor.sdk.ik_sdk.db

internal class GetConfigWidgetAction {
    suspend operator fun invoke(): com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto? {
        return runCatching {
            AdRepository.getDao()?.getConfigWidget()
        }.getOrNull()
    }
}
