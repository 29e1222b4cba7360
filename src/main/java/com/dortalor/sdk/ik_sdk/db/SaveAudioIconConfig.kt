package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto

internal class SaveAudioIconConfig(
    private val audioIcon: IKSdkAudioIconDto
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> = runCatching {
        runCatching {
            // The timestamp is taken but the audio icon is not kept in the in-memory cache
            val now = System.currentTimeMillis()
            ConfigCacheRepository
            now
        }
        // Delete failures are swallowed; only insertSDKAudioIcon throwing makes the Result a
        // failure, and a null dao still counts as success.
        runCatching {
            AdRepository.getDao()?.deleteAllSDKAudioIcon()
        }
        AdRepository.getDao()?.insertSDKAudioIcon(audioIcon)
    }
}
