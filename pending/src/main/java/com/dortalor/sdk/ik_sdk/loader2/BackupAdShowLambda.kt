package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdLoadHelper
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger

/**
 * Tries a backup load after a show failure. Each early exit reports the original error to the
 * listener with network name "unknown" and stops.
 */
class BackupAdShowLambda(
                    private val listener: AdEventListener?,
                    private val error: IKAdError,
                    private val screen: String,
                    private val adNetwork: String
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
                        val adFormatConfig = BannerCollapseInlineController.instance.fetchBannerCollapseConfig()

                        // A null or disabled banner collapse config ends the attempt before any ad
                        // unit is looked up.
                        if (adFormatConfig == null || !adFormatConfig.enable) {
                            AdLogger.log(TAG) { logShowFail() }
                            listener?.onAdShowFailed(
                                error = error,
                                scriptName = screen,
                                adNetworkName = "unknown"
                            )
                            return
                        }

                        // Step 2: lấy AdUnit theo adFormatConfig
                        val adUnit: IKAdUnitDto = adFormatConfig.let { config ->
                            BannerCollapseInlineController.instance.loadAdUnitFor(config)
                        } ?: run {
                            // No ad unit for this config, so there is nothing to load.
                            listener?.onAdShowFailed(
                                error = error,
                                scriptName = screen,
                                adNetworkName = "unknown"
                            )
                            AdLogger.log(TAG) { logOtherAdInvalid() }
                            return
                        }

                        // Step 3: lấy loader, chỉ có cho AdMax
                        val loader = when (adFormatConfig.adNetwork) {
                            // Only AD_MAX has a loader. Any other network value falls through to
                            // the failure branch below.
                            AdNetwork.AD_MAX.value -> BannerCollapseInlineController.adMaxLoader.value
                            else -> null
                        } ?: run {
                            AdLogger.log(TAG) { logNetworkInvalid() }
                            listener?.onAdShowFailed(
                                error = error,
                                scriptName = screen,
                                adNetworkName = "unknown"
                            )
                            return
                        }

                        // Step 4: load ad
                        AdLogger.log(TAG) { logLoadTimeout() }

                        // The load runs in the controller's coroutine scope, so its lifetime
                        // follows that scope rather than the caller's.
                        val context = BannerCollapseInlineController.instance.coroutineScope
                        // The constructor's adNetwork is passed here, not the config's. The result
                        // goes to BackupAdLoadCallback with the same listener and screen.
                        AdLoadHelper.loadAd(
                            adLoader = loader,
                            context = context,
                            adNetwork = adNetwork,
                            ikAdUnitAds = adUnit,
                            screen = screen,
                            useProvider = false,
                            callback = BackupAdLoadCallback(listener, screen, loader, adNetwork)
                        )

                    }
                }
