/*
 * Flattens adapter configs into (network name, show priority, ad unit) triples, one per ad unit,
 * and returns them sorted. AdMob and Ad Manager units always qualify. Units of any other network
 * qualify only when the widget detail has no adSize or its adType is "normal" or "adaptive". The
 * order comes entirely from PriorityAwareComparator wrapping ValueComparator.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class BuildAdTriplesLambda(
            private val adList: ArrayList<IKAdapterDto>,
            private val widgetDetail: IKSdkProdWidgetDetailDto
        ) {
            suspend operator fun invoke(): List<Triple<String, Int, IKAdUnitDto>> {
                val triplesAd = ArrayList<Triple<String, Int, IKAdUnitDto>>()

                for (adNetworkItem in adList) {
                    // Adapters whose adData is null contribute nothing.
                    val adDataList = adNetworkItem.adData ?: continue

                    for (adData in adDataList) {
                        // --- AD_MOB hoặc AD_MANAGER: luôn add
                        if (adNetworkItem.adNetwork == AdNetwork.AD_MOB.value ||
                            adNetworkItem.adNetwork == AdNetwork.AD_MANAGER.value
                        ) {
                            // A missing network name becomes "" and a missing priority becomes 0,
                            // so the comparator always receives non-null fields.
                            triplesAd.add(
                                Triple(
                                    adNetworkItem.adNetwork ?: "",
                                    adNetworkItem.showPriority ?: 0,
                                    adData
                                )
                            )
                            // Skips the size check, so these two networks pass even when adType is
                            // something like "x".
                            continue
                        }

                        // --- Các AD_NETWORK khác: chỉ add khi không có adSize hoặc adType = "normal" hoặc "adaptive"
                        if (widgetDetail.adSize == null ||
                            widgetDetail.adSize?.adType == "normal" ||
                            widgetDetail.adSize?.adType == "adaptive"
                        ) {
                            // For example, with adType "x" only AdMob and Ad Manager units reach
                            // the result, while with adSize null every unit does.
                            triplesAd.add(
                                Triple(
                                    adNetworkItem.adNetwork ?: "",
                                    adNetworkItem.showPriority ?: 0,
                                    adData
                                )
                            )
                        }
                    }
                }

                // Sort bằng PriorityAwareComparator bọc ValueComparator
                val sorted = triplesAd.sortedWith(
                    PriorityAwareComparator(ValueComparator())
                )

                // sortedWith returns a new list, so triplesAd itself stays in insertion order.
                return sorted
            }
        }
