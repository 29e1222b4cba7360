package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.dortalor.android.datasourceadapter.ah.g
import com.dortalor.android.datasourceadapter.consentform.c
import com.dortalor.android.datasourceadapter.callback.l
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope as y
import kotlinx.coroutines.SupervisorJob
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.NetworkStateWaiter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the CMP flow: reads the stored consent status, decides whether a request
 * is needed, checks the connection and then either rechecks the consent info
 * or lets [c] handle the activity.
 */
class CmpConsentFlow(
    private val context: Context,
    private val activity: Activity?,
    private val host: l?
) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y): Unit {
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
            AdsManager.coroutineScope.launch(SupervisorJob(), block = DelegatingLambda(CmpRecheckLambda(null)))
            AdsManager.log("noneShowSplashAd") { "cmp not need request" }
            return
        }

        // Without a connection, neither the recheck nor the form is attempted.
        val connectInternet = withContext(Dispatchers.IO, NetworkStateWaiter())
        if (!connectInternet) {
            AdsManager.coroutineScope.launch(SupervisorJob(), block = DelegatingLambda(CmpFailLambda(null)))
            AdsManager.log("noneShowSplashAd") { "cmp not connect internet" }
            return
        }

        // A stored true status only refreshes the consent info here. The form through c is reached
        // only when no status has been stored as true.
        if (cmpStatus) {
            AdsManager.coroutineScope.launch(SupervisorJob(), block = DelegatingLambda(CmpNeedRequestLambda(null)))

            val updateListener = g()
            AdsManager.log("noneShowSplashAd") { "cmp start request form" }

            // Refreshes the consent info and stores the new status on success.
            activity?.let {
                val consentInfo = zza.zza(it.applicationContext).zzb()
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

        c.e(activity)
        AdsManager.coroutineScope.launch(SupervisorJob(), block = DelegatingLambda(CmpRequestLambda(null)))
    }
}
