package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.google.gson.Gson

/**
 * Reads the fallback ad units from the remote-config value "sdk_data_default_config" (JSON of
 * [IKSdkBackupAdDto]). A missing or unreadable value gives no unit.
 */
object BackupAdConfig {
    private val gson = Gson()

    suspend fun getBackupAd(): IKSdkBackupAdDto? {
        val json = CmpLogger.getRemoteConfigData()["sdk_data_default_config"]?.getString()
        if (json.isNullOrBlank()) return null
        return runCatching { gson.fromJson(json, IKSdkBackupAdDto::class.java) }.getOrNull()
    }

    /** The unit to load for [format], or null when the config names no usable unit. */
    suspend fun unitFor(format: IKAdFormat): IKAdUnitDto? {
        val backup = getBackupAd() ?: return null
        val adapter = when (format) {
            IKAdFormat.OPEN -> backup.openConfig
            IKAdFormat.INTER -> backup.interConfig
            IKAdFormat.REWARD -> backup.rewardConfig
            IKAdFormat.REWARD_INTER -> backup.rewardedInterConfig
            IKAdFormat.BANNER, IKAdFormat.MREC -> backup.bannerConfig
            IKAdFormat.BANNER_INLINE -> backup.bannerInlineConfig
            IKAdFormat.NATIVE_FULL -> backup.nativeFullConfig
            IKAdFormat.NATIVE, IKAdFormat.NATIVE_BANNER -> backup.nativeAdConfig
            else -> backup.bannerCollapseConfig
        } ?: return null
        if (adapter.enable == false) return null
        return adapter.single?.takeIf { !it.adUnitId.isNullOrBlank() }
    }
}
