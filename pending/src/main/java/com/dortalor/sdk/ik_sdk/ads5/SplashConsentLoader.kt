/*
 * Starts the splash ad load after deciding whether a consent (CMP) request is needed. Two stored
 * flags are read on the IO dispatcher, and the decision also uses PremiumChecker and a network
 * check. Every path calls AdsManager.loadAd exactly once. A consent info update is requested only
 * when a request is needed, the device is online and the stored CMP status is true. The companion
 * holds the log texts, built lazily by logStep, and the entry points that log the recheck update
 * or failure.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.lr.ConsentUpdateListener
import com.dortalor.android.datasourceadapter.handler.ConsentFailureHandler
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.NetworkStateWaiter
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashConsentLoader(
    private val context: Context,
    private val adId: String,
    private val listener: AdLoadCallback?,
    private val activity: Activity?,
    private val secondActivity: Activity?,
) {
    suspend fun run(scope: CoroutineScope) {
        // The SecondActivityWaiter job is launched and not joined, so run carries on without
        // waiting for it.
        scope.launch { SecondActivityWaiter(secondActivity).run() }

        AdsManager.trackEvent("pre_start_load")

        val cmpStatus = withContext(Dispatchers.IO) {
            ReadBooleanPref("key_cmp_status", false)()
        }
        val needsConsentCheck = PremiumChecker.canRequestAds(context)
        val requestEnabled = withContext(Dispatchers.IO) {
            ReadBooleanPref("cmp_config_request_enable", false)()
        }
        // A request is needed if either value is true; e.g. requestEnabled=false and
        // needsConsentCheck=true gives needRequest=true.
        val needRequest = requestEnabled || needsConsentCheck
        // The value logged under the label canRequestAd is the stored key_cmp_status flag, not the
        // PremiumChecker result.
        AdsManager.logStep("loadSplashScreenAd") { cmpStartMessage(needRequest, cmpStatus) }

        if (!needRequest) {
            AdsManager.logStep("loadSplashScreenAd") { cmpNoRequestMessage() }
            AdsManager.loadAd(adId, listener)
            return
        }

        // Only checked once a request is needed; a false result skips all consent work and goes
        // straight to the ad load.
        val isOnline = withContext(Dispatchers.IO) { NetworkStateWaiter()() }

        if (!isOnline) {
            AdsManager.logStep("loadSplashScreenAd") { cmpNoInternetMessage() }
            AdsManager.loadAd(adId, listener)
            return
        }

        // With the stored status false, CmpLogger.showConsentForm is called and the ad loaded, but
        // no consent info update is requested.
        if (!cmpStatus) {
            CmpLogger.showConsentForm(activity)
            AdsManager.loadAd(adId, listener)
            return
        }

        // The ad load starts before the consent update request, so that request does not hold it
        // back.
        AdsManager.loadAd(adId, listener)

        // Re-check the consent info after the ad load has been started.
        val params = com.dortalor.android.datasourceadapter.ah.g()
        AdsManager.logStep("loadSplashScreenAd") { cmpRequestFormMessage() }

        // With a null activity no update is requested, and run ends after the ad load.
        if (activity != null) {
            val consentInformation = zza.zza(activity.applicationContext).zzb()
            // The coroutine scope and the same consentInformation are handed to
            // ConsentUpdateListener so it can act on the update.
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                ConsentUpdateListener(scope, consentInformation, 0),
                ConsentFailureHandler(11)
            )
        }
    }

    companion object {
        @JvmStatic
        fun cmpStartMessage(needRequest: Boolean, canRequestAd: Boolean): String {
            return "cmp start needRequest=$needRequest,canRequestAd=$canRequestAd"
        }

        @JvmStatic
        fun cmpNoRequestMessage(): String {
            return "cmp not need request"
        }

        @JvmStatic
        fun cmpNoInternetMessage(): String {
            return "cmp not connect internet"
        }

        @JvmStatic
        fun cmpRequestFormMessage(): String {
            return "cmp start request form"
        }

        @JvmStatic
        fun cmpRecheckUpdateMessage(): String {
            return "cmp recheck onUpdate"
        }

        @JvmStatic
        fun cmpRecheckFailMessage(): String {
            return "cmp  recheck onFail"
        }

        @JvmStatic
        fun reportSplashStep11(error: com.dortalor.android.datasourceadapter.ah.h) {
            AdsManager.logStep("loadSplashScreenAd") { cmpRecheckFailMessage() }
        }

        /**
         * Passing SupervisorJob() in the launch context makes it the new coroutine's parent
         * instead of the scope's job, so a failure in ConsentStatusSync does not cancel the scope.
         */
        @JvmStatic
        fun launchSplashFlow(scope: CoroutineScope, consentInformation: com.dortalor.android.datasourceadapter.ah.f) {
            AdsManager.logStep("loadSplashScreenAd") { cmpRecheckUpdateMessage() }
            val sync = ConsentStatusSync(consentInformation)
            scope.launch(SupervisorJob()) {
                DelegatingLambda(sync).invoke()
            }
        }
    }
}
