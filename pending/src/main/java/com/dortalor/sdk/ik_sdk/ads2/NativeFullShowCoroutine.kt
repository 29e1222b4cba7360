/*
 * Runs one attempt to show a full-screen native ad for a placement. It checks a series of guards
 * in order and reports the first failure to a FullScreenAdListener instead of showing. The guards
 * are the PremiumChecker result, the root view's visibility, a widget config lookup and that
 * config's enable flag. After all of them pass, the session is reset, its tracker retargeted and a
 * layout secured. NativeFullScreenController then loads and shows the ad through a
 * NativeAdListener that wraps the same listener and config.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import kotlinx.coroutines.SupervisorJob
import com.dortalor.android.datasourceadapter.adcallbacks.m
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad2.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.NativeTrackingKeys
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import kotlinx.coroutines.launch

class NativeFullShowCoroutine(
    private val session: AdSession,
    private val placement: String,
) {
    companion object {
        fun showFailMessage() = "showFail: ${IKSdkErrorCode.USER_PREMIUM}"
    }

    suspend fun run() {
        // A false result means ads must not be shown; report the failure on the main scope
        if (!PremiumChecker.isPremium()) {
            session.trackEvent("loadAdFS", m(8))
            // Passing a fresh SupervisorJob as the context makes it this coroutine's parent
            // instead of the scope's job, so the scope's cancellation does not stop it and its
            // failure does not cancel the scope.
            session.scope.launch(
                context = SupervisorJob(),
                block = DelegatingLambda(NotifyPremiumFail(session))
            )
            return
        }

        session.logLog2("ad_placement", placement)
        val listener = FullScreenAdListener(session, placement)
        val parentView = session.rootView
        // A null root view skips this check, and only GONE fails, so an INVISIBLE view still
        // proceeds.
        if (parentView != null) {
            if (parentView.visibility == View.GONE) {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6"))
                return
            }
        }

        // Falls back to the plain native widget config when no full-screen one exists
        val dto = if (NativeTrackingKeys.nativeTrackingKeys.contains(placement)) {
            // A constructed DTO is never null, so tracking-key placements never reach the NATIVE
            // fallback below.
            IKSdkProdWidgetDetailDto(
                placement,
                IKAdFormat.NATIVE_FULL.value,
                null,
                true,
                null,
                true
            )
        } else {
            session.repository.value?.getWidgetDetail(placement, IKAdFormat.NATIVE_FULL)
        } ?: session.repository.value?.getWidgetDetail(placement, IKAdFormat.NATIVE)

        if (dto == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // A null enable flag counts as disabled.
        if (dto.enable != true) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // Every earlier failure returns before this reset, leaving the session and tracker as they
        // were.
        AdSession.resetSession(session)
        session.tracker.apply {
            this.placement = this@NativeFullShowCoroutine.placement
            adType = "native_full"
            track(this@NativeFullShowCoroutine.placement, AdScriptName.getShowValue())
        }

        // The result is stored below, so later runs reuse this layout instead of creating another.
        val sessionLayout = session.layout ?: session.createLayout()
        if (sessionLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            session.tracker.track("unknown", placement, AdScriptName.getShowValue(), error)
            listener.onAdShowFail(error)
            return
        }

        session.layout = sessionLayout
        val adListener = NativeAdListener(session, placement, listener, dto)
        NativeFullScreenController.instance.loadAndShowAd(placement, dto, adListener)
    }
}
