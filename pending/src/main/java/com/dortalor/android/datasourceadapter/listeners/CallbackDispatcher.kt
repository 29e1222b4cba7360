/*
 * Adapts many unrelated callback interfaces onto one object that holds four untyped slots (target,
 * context, info, extra) and an int kind. Each callback casts the slots to the types it needs and
 * forwards them, with its own arguments, to a static handler or runs a fixed sequence. Only
 * onPaidEvent and onUserEarnedReward read kind to choose a handler; the others use the slots the
 * same way whatever kind is. The slots must be filled in the layout the eventual callback expects,
 * because a mismatch shows up only as a ClassCastException when that callback fires.
 */
package com.dortalor.android.datasourceadapter.listeners

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.View

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbm
import com.google.android.gms.internal.consent_sdk.zzbn
import com.google.android.gms.internal.consent_sdk.zzbo
import com.google.android.gms.internal.consent_sdk.zzcs
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.common.util.concurrent.ListenableFuture
import com.dortalor.android.datasourceadapter.cancellation.CancelListener
import com.dortalor.android.datasourceadapter.capture.CaptureSessionBase
import com.dortalor.android.datasourceadapter.capture.SessionOpenStep
import com.dortalor.android.datasourceadapter.capture.SynchronizedSession
import com.dortalor.android.datasourceadapter.completer.CompleterResolver
import com.dortalor.android.datasourceadapter.consent.ConsentFormLoadCallback
import com.dortalor.android.datasourceadapter.consent.ConsentLogger
import com.dortalor.android.datasourceadapter.consentinfo.ConsentUpdateListener
import com.dortalor.android.datasourceadapter.device.CameraDeviceWrapper
import com.dortalor.android.datasourceadapter.deviceimpl.CameraDeviceOps
import com.dortalor.android.datasourceadapter.futures.AsyncTransform
import com.dortalor.android.datasourceadapter.logging.LogMessage
import com.dortalor.android.datasourceadapter.params.SessionConfig
import com.dortalor.android.datasourceadapter.surface.SurfaceHandle
import com.dortalor.android.datasourceadapter.util.Checks
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.adformats.NativeAdFormat
import com.dortalor.sdk.ik_sdk.adformats.RewardedAdEvents
import com.dortalor.sdk.ik_sdk.adformats.RewardedAdFormat
import com.dortalor.sdk.ik_sdk.adformats.RewardedInterstitialAdEvents
import com.dortalor.sdk.ik_sdk.adformats.RewardedInterstitialAdFormat
import com.dortalor.sdk.ik_sdk.adunits.NativeAdUnit
import com.dortalor.sdk.ik_sdk.adunits.RewardedAdUnit
import com.dortalor.sdk.ik_sdk.adunits.RewardedAdUnitEvents
import com.dortalor.sdk.ik_sdk.adunits.RewardedInterstitialAdUnit
import com.dortalor.sdk.ik_sdk.adunits.RewardedInterstitialAdUnitEvents
import com.dortalor.sdk.ik_sdk.billing.BillingListener
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import com.dortalor.sdk.ik_sdk.billing.PurchaseQueryTask
import com.dortalor.sdk.ik_sdk.callbacks.RewardCallback
import com.dortalor.sdk.ik_sdk.nativeads.NativeAdController
import com.dortalor.sdk.ik_sdk.tracking.EventTracker

import kotlin.Pair
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

class CallbackDispatcher : AsyncTransform<List<*>, Void>,
    CompleterResolver<Void>, OnPaidEventListener, OnUserEarnedRewardListener, PurchasesResponseListener,
    ConsumeResponseListener, ConsentUpdateListener, CancelListener {
    /** Selects which callback the stored values belong to. */
    val kind: Int
    /**
     * Slot meanings depend on the callback: onConsumeResponse reads target as a BillingManager,
     * while onQueryPurchasesResponse reads context as one.
     */
    val target: Any?
    val context: Any?
    val info: Any?
    val extra: Any?

    constructor(target: Any?, context: Any?, info: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.context = context
        this.info = info
        this.extra = extra
    }

    /**
     * Fills the slots for the capture-session path: surfaces go to extra, the device wrapper to
     * context and the session config to info, not in parameter order.
     */
    constructor(target: CaptureSessionBase?, surfaces: List<*>?, config: CameraDeviceWrapper?, characteristics: SessionConfig?) {
        kind = 11
        this.target = target
        this.extra = surfaces
        this.context = config
        this.info = characteristics
    }

    /**
     * The input list is not read; the session is opened from the stored slots, using the
     * SessionOpenStep's session, context as the CameraDevice, info as the config and extra as the
     * surfaces.
     */
    override fun apply(input: List<*>): ListenableFuture<Void> {
        val step: SessionOpenStep = target as SessionOpenStep
        val sessionConfig: SessionConfig? = info as SessionConfig?
        val surfaces: List<*>? = extra as List<*>?
        return SynchronizedSession.openSession(step.session as SynchronizedSession, context as CameraDevice?, sessionConfig, surfaces)
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Kind 2 routes to NativeAdController and 4 to NativeAdFormat; every other value,
        // including 0, goes to NativeAdUnit, with the same slot layout in all three.
        when (kind) {
            2 -> NativeAdController.handlePaidEvent(
                target as NativeAdController,
                context as String,
                info as NativeAd,
                extra as String,
                adValue
            )

            4 -> NativeAdFormat.handlePaidEvent(target as NativeAdFormat, context as String, info as NativeAd, extra as String, adValue)
            else -> NativeAdUnit.handlePaidEvent(
                target as NativeAdUnit,
                context as String,
                info as NativeAd,
                extra as String,
                adValue
            )
        }
    }

    /**
     * Kind is ignored here; the query task, manager, listener and string come from target,
     * context, info and extra in that order.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        BillingManager.handlePurchasesResponse(
            target as PurchaseQueryTask,
            context as BillingManager,
            info as BillingListener,
            extra as String,
            billingResult,
            list
        )
    }

    /**
     * The slot order differs from the purchases callback: here the manager is in target and the
     * listener in extra.
     */
    override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
        BillingManager.handleConsumeResponse(target as BillingManager, context as String, info as PurchaseInfo, extra as BillingListener, billingResult, outToken)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // Kinds 3, 5 and 6 pick the rewarded-format, rewarded-interstitial-format and
        // rewarded-unit handlers; any other kind goes to the rewarded-interstitial-unit handler,
        // and all four read the same slot layout.
        when (kind) {
            3 -> RewardedAdEvents.handleEarnedReward(
                target as RewardCallback,
                context as RewardedAdFormat,
                info as String,
                extra as IKSdkBaseLoadedAd,
                item
            )

            5 -> RewardedInterstitialAdEvents.handleEarnedReward(
                target as RewardCallback,
                context as RewardedInterstitialAdFormat,
                info as String,
                extra as IKSdkBaseLoadedAd,
                item
            )

            6 -> RewardedAdUnitEvents.handleEarnedReward(
                target as RewardCallback,
                context as RewardedAdUnit,
                info as String,
                extra as IKSdkBaseLoadedAd,
                item
            )

            else -> RewardedInterstitialAdUnitEvents.handleEarnedReward(
                target as RewardCallback,
                context as RewardedInterstitialAdUnit,
                info as String,
                extra as IKSdkBaseLoadedAd,
                item
            )
        }
    }

    /**
     * Runs when the CallbackToFutureAdapter future is created. Under the session lock it swaps the
     * held surfaces for the new list, taking a use count on each, then stores the completer and
     * asks the device to create the session. The returned string becomes the adapter's debug tag.
     */
    @Throws(CameraAccessExceptionCompat::class, SurfaceClosedException::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val cp: CaptureSessionBase = target as CaptureSessionBase
        val surfaces: List<SurfaceHandle> = extra as List<SurfaceHandle>
        val config: CameraDeviceWrapper = context as CameraDeviceWrapper
        val characteristics: SessionConfig = info as SessionConfig
        synchronized(cp.lock) {
            synchronized(cp.lock) {
                // Counts held from the old list are dropped before any new ones are taken.
                cp.releaseHeldSurfaces()

                // An empty list skips counting and is stored as is.
                if (!surfaces.isEmpty()) {
                    var i = 0
                    try {
                        while (i < surfaces.size) {
                            surfaces[i].incrementUseCount()
                            i++
                        }
                    } catch (e: SurfaceClosedException) {
                        // Decrement for the one that threw the error.
                        i--
                        while (i >= 0) {
                            // Rollback trace: with 3 surfaces, if surface 2 throws, i drops to 1
                            // and surfaces 1 and 0 are decremented, undoing the increments that
                            // succeeded.
                            surfaces[i].decrementUseCount()
                            i--
                        }
                        // The exception leaves the block before heldSurfaces or the completer is
                        // assigned, and before any session creation is requested.
                        throw e
                    }
                }
                cp.heldSurfaces = surfaces
            }
            // Each session accepts one completer; a second attach on the same session fails this
            // check.
            Checks.checkState(
                cp.openCaptureSessionCompleter == null,
                "The openCaptureSessionCompleter can only set once!"
            )
            cp.openCaptureSessionCompleter = completer
            (config.impl as CameraDeviceOps).createCaptureSession(characteristics)
            return "openCaptureSession[session=$cp]"
        }
    }


    /**
     * Cancels a running view animation. It clears the animation from the view in target, ends that
     * view's transition through the object in context, calls the object in info, and logs the
     * operation held in extra when verbose logging is on.
     */
    override fun onCancel() {
        val controller = this.context as androidx.fragment.app.f
        val animationInfo = this.info as androidx.fragment.app.d
        val op = this.extra as androidx.fragment.app.a0
        val animatingView: View = this.target as View
        animatingView.clearAnimation()
        controller.a_3.endViewTransition(animatingView)
        animationInfo.a()
        // The message is only built when the FragmentManager tag is loggable at VERBOSE.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v(
            "FragmentManager",
            "Animation from operation " + op + " has been cancelled."
        )
    }

    /**
     * Runs after consent information is updated. It logs, records a cmp_track event with action
     * needed, and flags success through the BooleanRef in target. It then either finishes the
     * dialog listener at once or hands that listener to a form call.
     */
    override fun onConsentInfoUpdateSuccess() {
        val msg = LogMessage(3)
        ConsentLogger.showLogSdk("requestCMPForm", msg)
        EventTracker.track(
            "cmp_track",
            Pair("action", "needed")
        )
        (target as BooleanRef).element = true
        // target and extra are Ref holders, so the flag set above and the callback held in extra
        // are shared with whoever built this dispatcher.
        val onConsentCallback = extra as ObjectRef<*>
        val params =
            info as zzj
        val dialogListener = ConsentFormLoadCallback(params, onConsentCallback)
        val activity = context as Activity
        val consentInformation = zza.zza(activity).zzb()
        // When ads can already be requested, the listener finishes directly and the form branch is
        // skipped.
        if (consentInformation.canRequestAds()) {
            dialogListener.finish()
        } else {
            val consentForm: zzbo =
                zza.zza(activity).zzc()
            zzcs.zza()
            // Both wrappers passed here share the one dialog listener built above.
            consentForm.zzb(zzbm(activity, dialogListener), zzbn(dialogListener))
        }
    }
}
