/*
 * Decides at startup whether to run the consent (UMP) flow and signals the outcome through
 * callback wrappers launched on CmpLogger.mUiScope. invoke reads the stored CMP status and the
 * remote flag on IO, then stops early when requests are disabled or the network check fails. With
 * a stored status it refreshes consent information through UserMessagingPlatform, and on success
 * startCmpStatusCheck saves canRequestAds() through CmpStatusSaver. Without one it shows the
 * consent form and launches the splash fallback. Each exit path launches exactly one of the four
 * wrappers before returning.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.callback.EmptyHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.awaitNetworkState
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CmpRequestFlow(
    val context: Context,
    val activity: Activity?,
    callback: EmptyHolder?,
) {

    /**
     * Each wrapper receives the value held here when it is constructed, so a later reassignment
     * does not reach a wrapper that was already launched.
     */
    var callback: EmptyHolder? = callback

    companion object {
        fun cmpStartMessage(needRequest: Boolean, canRequestAd: Boolean): String =
            "cmp start needRequest=$needRequest,canRequestAd=$canRequestAd"

        fun cmpNotNeedRequestMessage(): String = "cmp not need request"
        fun cmpRequestFormMessage(): String = "cmp start request form"

        fun cmpNotConnectMessage(): String = "cmp not connect internet"
        fun cmpRecheckUpdateMessage(): String = "cmp recheck onUpdate"

        fun cmpRecheckFailMessage(): String = "cmp  recheck onFail"


        fun startCmpStatusCheck(
            scope: CoroutineScope,
            consentInfo: ConsentInformation
        ) {
            // Kiểm tra và ghi nhớ Status CMP
            AdLogger.log("noneShowSplashAd") { cmpRecheckUpdateMessage() }
            val cmpStatusSaver = CmpStatusSaver(consentInfo)
            // A fresh SupervisorJob replaces the scope's Job as parent, so cancelling scope does
            // not cancel the save.
            scope.launch(SupervisorJob()) {
                DelegatingLambda(cmpStatusSaver::invoke)(this)
            }
        }

        /**
         * Error listener for requestConsentInfoUpdate; it only logs, so the stored status keeps
         * its previous value.
         */
        fun logSplashSkipped(info: FormError) {
            AdLogger.log("noneShowSplashAd") { cmpRecheckFailMessage() }
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Both flags are read on Dispatchers.IO before any branching; cmpStatus later picks
        // between the refresh path and the form path.
        val cmpStatus = withContext(Dispatchers.IO) {
            ReadBooleanPref("key_cmp_status", false)(this)
        }
        val premiumStatus = PremiumChecker.canShowAds()
        val configRemoteStatus = withContext(Dispatchers.IO) {
            ReadBooleanPref("cmp_config_request_enable", false)(this)
        }

        // Example: remote flag false and canShowAds() true gives true, so the flow continues; with
        // both false it ends at the next check.
        val canConRequest = configRemoteStatus || premiumStatus
        // The log labels canConRequest as needRequest and the stored status as canRequestAd.
        AdLogger.log("noneShowSplashAd") {
            cmpStartMessage(
                canConRequest, cmpStatus
            )
        }
        if (canConRequest.not()) {
            // Callbacks are launched under a new SupervisorJob, detached from mUiScope's own Job;
            // the scope passed to invoke is not used here.
            CmpLogger.mUiScope.launch(SupervisorJob()) {
                DelegatingLambda(CmpNotConnectLambda(callback)::invoke)(this)
            }
            AdLogger.log("noneShowSplashAd") { cmpNotNeedRequestMessage() }
            return
        }

        // No network connection: the consent information can't be requested
        val isFetchNetworkContract = withContext(Dispatchers.IO) {
            awaitNetworkState(this)
        }
        if (isFetchNetworkContract.not()) {
            CmpLogger.mUiScope.launch(SupervisorJob()) {
                DelegatingLambda(CmpRecheckFailLambda(callback)::invoke)(this)
            }
            AdLogger.log("noneShowSplashAd") { cmpNotConnectMessage() }
            return
        }

        // A status was saved before: refresh the consent information and save it again
        if (cmpStatus) {
            CmpLogger.mUiScope.launch(SupervisorJob()) {
                DelegatingLambda(CmpRecheckUpdateLambda(callback)::invoke)(this)
            }
            val params = ConsentRequestParameters.Builder().build()
            AdLogger.log("noneShowSplashAd") { cmpRequestFormMessage() }
            // With a null activity, no update is requested and no status is saved, even though the
            // update wrapper has already been launched.
            if (activity != null) {
                val mConsent = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
                // On success, startCmpStatusCheck persists the new canRequestAds() result; on
                // failure, logSplashSkipped only logs.
                mConsent.requestConsentInfoUpdate(
                    activity, params,
                    { startCmpStatusCheck(scope, mConsent) },
                    { error -> logSplashSkipped(error) }
                )
            }
            return
        } else {
            // The form is shown only when an activity exists; the fallback wrapper is launched
            // after this call returns.
            activity?.let { CmpLogger.showConsentForm(it) }

            CmpLogger.mUiScope.launch(SupervisorJob()) {
                DelegatingLambda(ShowSplashFallbackLambda(callback)::invoke)(this)
            }
            return
        }
    }
}
