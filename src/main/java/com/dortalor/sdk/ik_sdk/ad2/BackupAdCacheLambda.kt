/*
 * Offers a newly loaded ad to the shared slots in AdCacheHelper. Nothing happens unless the cached
 * "enable" flag is true and the ad is non-null. The backup slot is filled, or a preload is
 * started, only while it is empty. The loadedAd slot then keeps whichever ad wins. An ad with an
 * icon beats one without; otherwise the strictly higher adPriority wins. A replaced ad is
 * destroyed unless it is being displayed.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ads5.AdsManager

internal class BackupAdCacheLambda(
    private val ad: IKSdkBaseLoadedAd?,
    private val placement: String
) {

    suspend operator fun invoke() {
        val flags = AdCacheHelper.fetchCachedFlags()
        if (flags == null || flags.get("enable") != true) {
            return
        }

        if (ad == null) {
            return
        }

        // The flags are fetched again here, and "enable_backup" gates this step. Only the
        // "ik_native_backup_latest" placement stores the ad directly. Other placements start a
        // preload instead.
        if (AdCacheHelper.backupLoadedAd == null) {
            val backupFlags = AdCacheHelper.fetchCachedFlags()
            if (backupFlags?.get("enable_backup") == true) {
                AdLogger.log("NativeBackUpLatest") { cacheMessage(placement) }
                if (placement == "ik_native_backup_latest") {
                    AdCacheHelper.backupLoadedAd = ad
                } else {
                    AdsManager.preloadNativeBackupAdLatest(null)
                }
            }
        }

        val recentlyAd = AdCacheHelper.loadedAd
        // The first ad fills an empty slot with no comparison and no log.
        if (recentlyAd == null) {
            AdCacheHelper.loadedAd = ad
            return
        }

        // an ad with an icon wins, otherwise the higher ad priority wins
        if (!AdCacheHelper.hasIcon(recentlyAd) && AdCacheHelper.hasIcon(ad)) {
            // Reached when the new ad has an icon and the held one does not. A displayed ad is not
            // destroyed, so its view keeps working.
            if (!recentlyAd.isDisplayAdView) {
                recentlyAd.destroyAd()
            }

            AdCacheHelper.loadedAd = ad
        } else if ((AdCacheHelper.hasIcon(recentlyAd) && !AdCacheHelper.hasIcon(ad)) || ad.adPriority <= recentlyAd.adPriority) {
        } else {
            // Reached when icon presence matches and the new priority is higher. Held 3 and new 5
            // replaces the held ad; new 3 keeps it through the empty branch.
            if (!recentlyAd.isDisplayAdView) {
                recentlyAd.destroyAd()
            }

            AdCacheHelper.loadedAd = ad
        }

        // Logged whether or not the new ad was kept.
        AdLogger.log("NativeBackUpLatest") { describeAd(ad) }
    }

    companion object {
        @JvmStatic
        fun describeAd(ad: IKSdkBaseLoadedAd): String {
            return "addBackupAdLatest ${ad.adFormat} - ${ad.adNetwork} - ${ad.adUnitId}"
        }

        @JvmStatic
        fun cacheMessage(s: String): String {
            return "backupAd preloadNativeBackupAdLatest $s"
        }
    }
}
