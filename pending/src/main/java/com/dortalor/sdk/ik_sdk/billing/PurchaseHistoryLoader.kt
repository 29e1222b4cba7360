/*
 * Works out whether a product id is a subscription or a one-time purchase by checking it against
 * id lists gathered from three sources, one list per product type, and records the match. The
 * subscription lists are checked first; the in-app lists are checked only when that finds nothing.
 * A match is stored in IapPackageCache and then written as JSON to a user preference. When nothing
 * matches, the result is still a success, and neither the cache nor the preference is changed.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.dortalor.android.datasourceadapter.common3.l
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.withContext

internal class PurchaseHistoryLoader(
    private val productId: String
) {
    suspend fun load(): Result<Unit> =
        runCatching {
            var result: SdkTempIapPackageDto? = null
            val subsIds = ArrayList<String>()
            // The cached ids are added only once IapPackageCache.loaded is set; otherwise the list
            // starts empty.
            subsIds.addAll((if (IapPackageCache.loaded != null) l.c else null) ?: emptyList())
            runCatching {
                // If this fetch throws, the JSON merge and the match check below are skipped too,
                // so result stays null and the in-app path runs.
                subsIds.addAll(PremiumChecker.fetchProductIds("sdk_other_product_id_sub"))
                runCatching {
                    val listSubsIap = AdConfigStore.adapterCache["other_sub_id"]
                        ?.toString()
                        .orEmpty()
                    // A missing key becomes an empty string, which Gson parses to null, so nothing
                    // is added.
                    subsIds += (Gson().fromJson(listSubsIap, List::class.java) ?: emptyList()) as List<String>
                }
                if (subsIds.contains(productId)) {
                    // Sub
                    result = SdkTempIapPackageDto(
                        productId,
                        IKProductType.SUBS.value,
                        System.currentTimeMillis()
                    )
                }
            }
            // An id that appears in both the subscription and in-app lists is recorded as a
            // subscription.
            if (result == null) {
                // Inapp
                val productIds = ArrayList<String>()
                productIds.addAll((if (IapPackageCache.loaded != null) l.d else null) ?: ArrayList())
                runCatching {
                    productIds.addAll(PremiumChecker.fetchProductIds("sdk_other_product_id_in_app"))
                    runCatching {
                        val listInAppIap = AdConfigStore.adapterCache["other_pur_id"]
                            ?.toString()
                            .orEmpty()
                        productIds += (Gson().fromJson(listInAppIap, List::class.java) ?: emptyList()) as List<String>
                    }

                    if (productIds.contains(productId)) {
                        result = SdkTempIapPackageDto(
                            productId,
                            IKProductType.INAPP.value,
                            System.currentTimeMillis()
                        )
                    }
                }
            }

            // With no match, the block ends here and load reports success.
            val found = result ?: return@runCatching
            // The in-memory cache is updated before the disk write, so it keeps the record even if
            // the write throws and load returns a failure.
            IapPackageCache.current = found
            IapPackageCache.pair = 0L to false
            val cache = IapPackageCache.gson.toJson(found)

            withContext(Dispatchers.IO) {
                writeUserStringPref("ik_temp_cache_purchase_history", cache)
            }
        }
}
