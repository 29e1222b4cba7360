/*
 * Reads the stored SDK banner; null with no DAO or on any exception.
 */
package com.dortalor.sdk.ik_sdk.db

internal class LoadSdkBanner() {
    suspend operator fun invoke() =
        runCatching { AdRepository.getDao()?.getSDKBanner() }.getOrNull()
}
