package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.ads3.AdController
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.reward.RewardManager
import kotlinx.coroutines.CoroutineScope

/**
 * Khởi tạo lần lượt các thành phần.
 * Chỉ chạy khi [IKUtils.isChineseDevice] == true và [DisplayUtils.pending] rỗng; mọi lỗi đều bị bỏ qua.
 *
 * Thứ tự:
 *   AdDataStore.load() → AdLoader2.preload() → AdController.start() → RewardManager.preloadRewardAds()
 */
object InitSequenceLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching drops any exception, CancellationException included, so a failing step
        // silently skips every step after it.
        runCatching {
            // Nothing runs unless both checks hold at call time.
            if (IKUtils.isChineseDevice && DisplayUtils.pending.isEmpty()) {
                AdDataStore.load()
                AdLoader2.preload()
                AdController.start()
                RewardManager.preloadRewardAds()
            }
        }
    }
}
