/*
 * Loads the inter config from the DAO; thrown failures or a missing DAO give null.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

internal class GetInterConfigAction {
    suspend operator fun invoke(): IKSdkProdInterDto? {
        return runCatching {
            AdRepository.getDao()?.getConfigInter()
        }.getOrNull()
    }
}
