package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.android.datasourceadapter.callback.EmptyHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.awaitNetworkState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the CMP flow: reads the stored consent status, decides whether a request
 * is needed, checks the connection and then either rechecks the consent info
 * or shows the consent form over the activity.
 */
class CmpConsentFlow(
    private val context: Context,
    private val activity: Activity?,
    private val host: EmptyHolder?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // This defaults to false until a status has been saved, so a first run goes to the form
        // path rather than the recheck.
        val cmpStatus = withContext(Dispatchers.IO, ReadBooleanPref("key_cmp_status", false))

        val needRequestCmpForm = CmpLogger.needRequest(context)
        val cmpZoneFormEnable = withContext(Dispatchers.IO, ReadBooleanPref("cmp_config_request_enable", false))
        // Either the remote flag or the CMP's own check is enough to require a request.
        val needRequest = cmpZoneFormEnable || needRequestCmpForm

        AdsManager.log("noneShowSplashAd") { "cmp start needRequest=$needRequest,canRequestAd=$cmpStatus" }

        // When no request is needed, the connection check and the form are both skipped.
        if (!needRequest) {
            AdsManager.scope.launch(SupervisorJob(), block = DelegatingLambda(CmpRecheckLambda(host)))
            AdsManager.log("noneShowSplashAd") { "cmp not need request" }
            return
        }

        // Without a connection, neither the recheck nor the form is attempted.
        val connectInternet = withContext(Dispatchers.IO) { awaitNetworkState(this) }
        if (!connectInternet) {
            AdsManager.scope.launch(SupervisorJob(), block = DelegatingLambda(CmpFailLambda(host)))
            AdsManager.log("noneShowSplashAd") { "cmp not connect internet" }
            return
        }

        // A stored true status only refreshes the consent info here. The form is reached
        // only when no status has been stored as true.
        if (cmpStatus) {
            AdsManager.scope.launch(SupervisorJob(), block = DelegatingLambda(CmpNeedRequestLambda(host)))

            val updateListener = ConsentRequestParameters.Builder().build()
            AdsManager.log("noneShowSplashAd") { "cmp start request form" }

            // Refreshes the consent info and stores the new status on success.
            activity?.let {
                val consentInfo = UserMessagingPlatform.getConsentInformation(it.applicationContext)
                consentInfo.requestConsentInfoUpdate(
                    it,
                    updateListener,
                    {
                        AdsManager.log("noneShowSplashAd") { "cmp recheck onUpdate" }
                        // This runs in the flow's own scope, not AdsManager.coroutineScope.
                        scope.launch(SupervisorJob(), block = DelegatingLambda(CmpStatusSaveLambda(consentInfo)))
                    },
                    {
                        AdsManager.log("noneShowSplashAd") { "cmp  recheck onFail" }
                    }
                )
            }
            // This does not wait for the update callbacks. With a null activity, nothing is
            // requested and no status is saved.
            return
        }

        activity?.let { CmpLogger.showConsentForm(it) }
        AdsManager.scope.launch(SupervisorJob(), block = DelegatingLambda(CmpRequestLambda(host)))
    }
}
