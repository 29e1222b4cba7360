/*
 * Gathers candidate subscription and one-time product IDs from several sources. It keeps only the
 * IDs that the billing manager's stores contain and appends them to the shared output list as
 * package DTOs, setting a flag for whether any of each kind were found. Subscriptions are handled
 * first, then in-app products. All the lists and refs are the caller's and are changed in place,
 * so results are read from them after invoke returns.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.dortalor.android.datasourceadapter.common3.ProductIds
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import com.dortalor.sdk.ik_sdk.utils.ProductIdStore
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Fetches subscription and in-app product IDs from remote config and cache
internal class ProductIdLoader(
    private val includeSubs: Boolean,
    private val subsList: ArrayList<String>,
    private val inAppIds: ArrayList<String>,
    private val subsFound: Ref.BooleanRef,
    private val products: BillingSource,
    private val output: ArrayList<SdkIapPackageDto>,
    private val inAppFound: Ref.BooleanRef,
) {
    suspend operator fun invoke(): Result<Unit> {
        if (includeSubs) {
            // Each check waits one second only while the config is still empty, so the total wait
            // is zero to three seconds.
            if (RemoteConfigManager.getFirebaseConfig().isEmpty()) delay(1_000)
            if (RemoteConfigManager.getFirebaseConfig().isEmpty()) delay(1_000)
            if (RemoteConfigManager.getFirebaseConfig().isEmpty()) delay(1_000)
        }

        // A null productConfig skips the weekly IDs even when ProductIds holds some.
        subsList.addAll(if (IapPackageCache.productConfig == null) emptyList() else ProductIds.weeklySubscriptionIds ?: emptyList())

        runCatching {
            val otherSubId = ProductIdStore.getIds("sdk_other_product_id_sub")
            subsList.addAll(otherSubId)
            // The nested runCatching stops a malformed adapter value from discarding the IDs
            // already gathered from the store.
            runCatching {
                val otherSubIdAdap =
                    AdConfigStore.adapterCache["other_sub_id"]?.toString() ?: ""

                Gson().fromJson(otherSubIdAdap, List::class.java)?.let {
                    subsList.addAll(it as List<String>)
                }
            }

            // distinct drops IDs that repeat across sources; a null manager or store filters out
            // every ID.
            val subsToQuery = subsList.distinct().filter { id -> products.manager?.subsStore?.contains(id) == true }
            subsFound.element = subsToQuery.isNotEmpty()
            output.addAll(subsToQuery.map { id -> SdkIapPackageDto(id, "subscription") })
        }

        inAppIds.addAll(if (IapPackageCache.productConfig == null) arrayListOf() else ProductIds.allProductIds ?: arrayListOf())

        // Only this block's outcome is returned, and a failure in the subscription block above is
        // swallowed.
        return runCatching {
            val otherInAppId = ProductIdStore.getIds("sdk_other_product_id_in_app")
            inAppIds.addAll(otherInAppId)

            runCatching {
                val otherPurId =  AdConfigStore.adapterCache["other_pur_id"]?.toString() ?: ""
                Gson().fromJson(otherPurId, List::class.java)?.let {
                    inAppIds.addAll(it as List<String>)
                }
            }
            val inAppToQuery = inAppIds.distinct().filter { id -> products.manager?.inAppStore?.contains(id) == true }
            output.addAll(inAppToQuery.map { id -> SdkIapPackageDto(id, "inapp") })
            inAppFound.element = inAppToQuery.isNotEmpty()
        }
    }
}
