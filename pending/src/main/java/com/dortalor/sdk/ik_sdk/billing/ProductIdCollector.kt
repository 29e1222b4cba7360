/*
 * Works out which premium products the user owns. It merges product ids from fixed lists and
 * remote config, and checks each one against the billing manager's purchase caches. It then
 * appends the owned ones to packages and sets the two Ref flags. The caller's lists are only
 * appended to.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.dortalor.android.datasourceadapter.common3.ProductIds
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.delay
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

internal suspend fun collectProductIds(
    dataReady: Boolean,
    subsIds: ArrayList<String>,
    inAppIds: ArrayList<String>,
    hasActiveSubscription: Ref.BooleanRef,
    billing: BillingSource,
    packages: ArrayList<SdkIapPackageDto>,
    hasBoughtNoAdsOtp: Ref.BooleanRef,
): Result<Unit> {
    // Give the remote config map up to three chances to be loaded
    if (dataReady) {
        // Each pass waits one second only while the map is still empty, so this waits at most
        // three seconds. It does not stop early once the map has loaded.
        repeat(3) {
            if (RemoteConfigManager.loadConfigMap().isEmpty())
                delay(1000)
        }
    }

    // === Collect subs owned
    subsIds.addAll(
        if (IapPackageCache.cache == null) emptyList() else ProductIds.weeklySubscriptionIds.orEmpty()
    )
    // Errors in the subscription part are swallowed here, so in-app collection still runs and
    // hasActiveSubscription keeps its old value.
    runCatching {
        subsIds.addAll(PremiumChecker.getStringList("sdk_other_product_id_sub"))
        // Bad JSON in other_sub_id drops only those ids and keeps the ones already added.
        runCatching {
            val anotherSub = AdConfigStore.adapterCache["other_sub_id"]?.toString().orEmpty()
            val otherSub: List<String>? = Gson().fromJson(anotherSub, List::class.java as Type)
            subsIds.addAll(otherSub.orEmpty())
        }

        // A missing manager counts as not owned, and duplicate ids give duplicate packages.
        val subsBoughtCurrent = subsIds.toList().mapNotNull { xId ->
            xId.takeIf { billing.manager?.restoredPurchases?.containsPurchase(it) == true }
        }
        packages.addAll(subsBoughtCurrent.map { id -> SdkIapPackageDto(id, "subscription") })
        hasActiveSubscription.element = subsBoughtCurrent.isNotEmpty()
    }

    // === Collect inApp removeAds owned
    inAppIds.addAll(
        if (IapPackageCache.cache == null) arrayListOf() else ProductIds.lifetimeRemoveAdsIds ?: arrayListOf()
    )
    // Only this in-app block decides the returned Result.
    return runCatching {
        inAppIds.addAll(PremiumChecker.getStringList("sdk_other_product_id_in_app"))
        runCatching {
            val anotherPur = AdConfigStore.adapterCache["other_pur_id"]?.toString().orEmpty()
            val otherPur: List<String>? = Gson().fromJson(anotherPur, List::class.java as Type)
            inAppIds.addAll(otherPur.orEmpty())
        }

        val inAppsBoughtCurrent =
            inAppIds.toList().filter {
                // One-time products are checked against purchaseCache, while subscriptions above
                // use restoredPurchases.
                billing.manager?.purchaseCache?.containsPurchase(it) == true
            }
        packages.addAll(inAppsBoughtCurrent.map { id -> SdkIapPackageDto(id, "inapp") })
        hasBoughtNoAdsOtp.element = inAppsBoughtCurrent.isNotEmpty()
    }
}
