package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import kotlinx.coroutines.withContext

/**
 * RAM cache for IK SDK config snapshots via [getOrRefresh].
 *
 * **Warm-cache behavior**
 * - While a cached snapshot is younger than 5 minutes and not `null`, [getOrRefresh] returns `null`.
 * - When the cache is missing or expired (>= 5 minutes), [getOrRefresh] runs the loader
 *   and returns a [Pair] with the new timestamp + loaded value.
 */
internal object ConfigCacheRepository {

    /** Snapshot + fetch time (epoch millis). */
    @JvmField
    var cachedPairB: Pair<Long, IKSdkProdWidgetDto?> = 0L to null

    @JvmField
    var cachedPairC: Pair<Long, IKSdkProdRewardDto?> = 0L to null
    @JvmField
    var interConfigCache: Pair<Long, IKSdkProdInterDto?> = 0L to null
    @JvmField
    var cachedPairE: Pair<Long, IKSdkProdOpenDto?> = 0L to null
    @JvmField
    var cachedPairF: Pair<Long, IKSdkRewardDto?> = 0L to null
    @JvmField
    var cachedPairG: Pair<Long, IKSdkRewardInterDto?> = 0L to null
    @JvmField
    var cachedPairH: Pair<Long, IKSdkBannerDto?> = 0L to null
    @JvmField
    var cachedPairI: Pair<Long, IKSdkNativeDto?> = 0L to null
    @JvmField
    var cachedPairJ: Pair<Long, IKSdkOpenDto?> = 0L to null
    @JvmField
    var cachedPairK: Pair<Long, IKSdkInterDto?> = 0L to null
    @JvmField
    var customNclConfigCache: Pair<Long, IKSdkCustomNCLDto?> = 0L to null
    @JvmField
    var hp5ConfigCache: Pair<Long, IKSdkHp5Dto?> = 0L to null
    @JvmField
    var cachedPairN: Pair<Long, IKSdkBannerInlineDto?> = 0L to null
    @JvmField
    var cachedPairO: Pair<Long, IKSdkBannerCollapseDto?> = 0L to null
    @JvmField
    var cachedPairP: Pair<Long, IKSdkNativeFullScreenDto?> = 0L to null
    @JvmField
    var backupAdCache: Pair<Long, IKSdkBackupAdDto?> = 0L to null
    @JvmField
    var cachedPairR: Pair<Long, IKSdkBannerCollapseCustomDto?> = 0L to null

    /**
     * @return `null` if cache is still fresh (don't call [block]); otherwise `(timestamp, value)`.
     */
    suspend fun <T : Any?> getOrRefresh(
        current: Pair<Long, T?>,
        block: suspend () -> T?,
    ): Pair<Long, T?>? {
        val now = System.currentTimeMillis()
        // The limit is 300000 ms, and an age of exactly 300000 counts as expired. Fields start
        // with timestamp 0, so the first call always loads.
        val isExpired = (now - current.first) >= 5L * 60L * 1000L
        // A null value reloads even while fresh, so a loader that returns null runs on every call.
        if (!isExpired && current.second != null) return null
        val result = withContext(Dispatchers.Default) { block() }
        // The time is read before the loader runs, so load time counts toward the age. Nothing is
        // stored here; the caller must assign the pair back.
        return now to result
    }
}
