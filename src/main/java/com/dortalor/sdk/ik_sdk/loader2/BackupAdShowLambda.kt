/*
 * Tries to load a backup ad after a show failure, using the adapter config and loader taken from
 * BannerCollapseInlineController. Invoking the instance runs the checks in order: the config must
 * exist and be enabled, it must carry a single ad unit, and its network must be AD_MAX with a
 * loader available. The first check that fails reports onAdShowFail to the listener with the
 * original error and "unknown" as the network name, then stops. When every check passes, the unit
 * is loaded in the controller's adScope, and the callback relays the outcome to the same listener
 * through NullableAdListener.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.ad2.AdLoadCallback
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger

class BackupAdShowLambda(
                    private val listener: AdEventListener?,
                    private val error: IKAdError,
                    private val scriptName: String,
                    private val screen: String
                ) {
                    companion object {
                        private const val TAG = "IKBannerCollapseInlineController"
                        private fun logShowFail() = "loadAndShowBackupAd_ onAdShowFail"
                        private fun logOtherAdInvalid() = "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
                        private fun logNetworkInvalid() = "loadAndShowBackupAd_ onAdShowFail_ network invalid"
                        private fun logLoadTimeout() = "loadAndShowBackupAd_ loadSingleAdTimeout"
                    }

                    suspend operator fun invoke() {
                        // Step 1: lấy config của adFormat
                        val adFormatConfig = BannerCollapseInlineController.getAdapterConfig()

                        // An enable flag that is null counts as disabled, the same as false.
                        if (adFormatConfig == null || adFormatConfig.enable != true) {
                            AdLogger.log(TAG) { logShowFail() }
                            // With a null listener the failure is only logged.
                            listener?.onAdShowFail(
                                error,
                                scriptName,
                                "unknown"
                            )
                            return
                        }

                        // Step 2: lấy AdUnit theo adFormatConfig
                        val adUnit: IKAdUnitDto = adFormatConfig.single ?: run {
                            listener?.onAdShowFail(
                                error,
                                scriptName,
                                "unknown"
                            )
                            // Here the callback runs before the log line, the reverse of the order
                            // on the disabled-config path.
                            AdLogger.log(TAG) { logOtherAdInvalid() }
                            return
                        }

                        // Step 3: lấy loader, chỉ có cho AdMax
                        val loader = when (adFormatConfig.adNetwork) {
                            // An AD_MAX config still fails if getMaxLoader returns null, because
                            // the elvis covers both that case and any other network.
                            AdNetwork.AD_MAX.value -> BannerCollapseInlineController.getMaxLoader()
                            else -> null
                        } ?: run {
                            AdLogger.log(TAG) { logNetworkInvalid() }
                            listener?.onAdShowFail(
                                error,
                                scriptName,
                                "unknown"
                            )
                            return
                        }

                        // Step 4: load ad
                        AdLogger.log(TAG) { logLoadTimeout() }

                        // adScope serves both as the load context and as the context handed to
                        // AdLoadCallback. The list holds only the single unit, and 0 is passed as
                        // the fourth argument.
                        val context = BannerCollapseInlineController.adScope
                        // The loaded ad is shown at once, its events going to the same listener.
                        loader.loadAd(context, listOf(adUnit), screen, 0, AdLoadCallback(loader, context, scriptName, screen, NullableAdListener(listener)))

                    }
                }
