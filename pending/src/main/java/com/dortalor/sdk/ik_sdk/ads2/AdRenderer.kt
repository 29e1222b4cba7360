/*
 * Turns a loaded ad from one of four networks into a view and places it in the session's
 * container, reporting failures through error callbacks. renderAd checks the session context and
 * the ad, detaches the session widget from any NativeAdView, then picks a binder by format and
 * network; each branch yields a view or null. A non-null view replaces everything in the
 * container. After that, onDone runs, the previously held ad is released, and the new ad becomes
 * the session's loadedAd only after a 500 ms pause. PAG bindings get a callback that records a
 * show through reportAdEvent, which reads the session's held ad and uuid at the moment it fires.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWALFType
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder
import kotlinx.coroutines.delay

// Tracks the show of the ad, using the uuid of the ad currently held by the session if there is one
private fun reportAdEvent(session: AdSession, ad: IKSdkBaseLoadedAd) {
    // The network comes from the ad passed in, while the priority and uuid come from whatever the
    // session holds when this runs; if it fires before renderAd reassigns loadedAd, they belong to
    // the previous ad. With nothing held, priority falls back to 0 and the uuid to session.uuid,
    // which renderAd sets to the new ad's uuid before binding; "unknown" is sent only when both
    // are null.
    session.tracker.trackShow(
        ad.adNetwork,
        session.placement,
        AdScriptName.getShowValue(session.loadedAd?.adPriority ?: 0),
        session.loadedAd?.uuid ?: session.uuid ?: "unknown"
    )
}

/**
 * On failure onError gets code "8", "9" or "10" and the function returns without calling onDone;
 * exceptions thrown by a binder during dispatch are outside any try and reach the caller. On
 * success onDone runs, then the held ad is swapped. If the coroutine is cancelled during the final
 * pause, the previous ad is already released but loadedAd is not updated and cleanup does not run.
 */
internal suspend fun renderAd(
    session: AdSession,
    ad: IKSdkBaseLoadedAd?,
    onError: (IKAdError) -> Unit,
    format: IKAdFormat,
    context: IKSdkProdWidgetDetailDto?,
    onDone: () -> Unit
) {
    val ctx = session.context
    // Code "8" covers a missing session context, a null ad and an ad with a null payload alike;
    // the safe call routes a null ad into this same check.
    if(ctx == null || ad?.loadedAd == null) {
        onError(
            IKAdError(
                IKSdkErrorCode.VIEW_GROUP_NULL, "8"
            )
        )
        return
    }

    // Only a widget whose parent is a NativeAdView is detached, so the widget passed to the
    // binders below is no longer inside the previous ad's view; any other parent is left as is,
    // and a throw here does not stop the render.
    try {
        // Remove current native view
        session.widget?.let { view -> (view.parent as? NativeAdView)?.removeView(view) }
    } catch (e: Throwable) {
        // Failure to detach the old view is ignored
    }

    // Set before binding so that a PAG show reported while the session holds no ad still carries
    // the new ad's uuid.
    session.uuid = ad.uuid
    // Each cast gives null when the payload is not of that type, and that null is what the
    // matching binder receives.
    val admobNativeAd = ad.loadedAd as? NativeAd
    val adMaxLoadedAd = ad.loadedAd as? NativeMaxAdHolder
    val pagAdAd = ad.loadedAd as? PAGNativeAd

    // Lets the null check after dispatch tell an unsupported format apart from a binder that
    // returned nothing.
    var formatErrorReported = false
    // Inside with(session), widget, placement and this refer to the session, so binders get the
    // session's widget unless a branch builds a fresh layout. Every branch evaluates to the
    // binder's result, or to null for an unknown network.
    val adView = with(session) {
        when (format) {
            // NATIVE and NATIVE_BANNER dispatch identically: AdMob, Ad Manager and MAX each have
            // their own builder over the session widget, and PAG binds with placement and the
            // format value.
            IKAdFormat.NATIVE -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, widget)
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, widget)
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, widget)
                // The trailing lambda is handed to the PAG binder, which decides when to call it;
                // each call records a show for this ad's network.
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(
                    ctx, placement, format.value, pagAdAd, widget
                ) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            // On AdMob and MAX an IkmWALF widget gets one of three layouts: square, portrait or
            // landscape. Each pairs a setAdAspectRatio value (4, 3 or 2) with a matching apply
            // call and binder method; other widgets get the generic bind.
            IKAdFormat.NATIVE_FULL -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> {
                    val ikmWALF = widget as? IkmWALF
                    if (ikmWALF != null) {
                        // An AdMob ad with neither headline nor body yields null, which surfaces
                        // as error "10" and leaves the current view in place; a null ad takes the
                        // same path.
                        if (admobNativeAd != null && (admobNativeAd.headline != null || admobNativeAd.body != null)) {
                            when (ikmWALF.ikmWALFType) {
                                IkmWALFType.TYPE_1 -> {
                                    // Layout follows the aspect ratio of the media: square, portrait or landscape
                                    val aspectRatio = admobNativeAd.mediaContent?.aspectRatio ?: 0f
                                    // Missing media gives 0, which takes the portrait branch. For
                                    // example, 1.0 is square, 0.5625 (9:16) is portrait and 1.78
                                    // (16:9) is landscape; the test is exact equality, so 0.999 is
                                    // portrait and 1.001 landscape.
                                    when {
                                        aspectRatio == 1f -> {
                                            ikmWALF.setAdAspectRatio(4)
                                            ikmWALF.applySquareLayout()
                                            AdMobWalfBinder.bindSquare(ctx, admobNativeAd, ikmWALF)
                                        }

                                        aspectRatio < 1f -> {
                                            ikmWALF.setAdAspectRatio(3)
                                            ikmWALF.applyPortraitLayout()
                                            AdMobWalfBinder.bindPortrait(ctx, admobNativeAd, ikmWALF)
                                        }

                                        else -> {
                                            ikmWALF.setAdAspectRatio(2)
                                            ikmWALF.applyLandscapeLayout()
                                            AdMobWalfBinder.bind(ctx, admobNativeAd, ikmWALF as IkmWidgetAdLayout)
                                        }
                                    }
                                }

                                // TYPE_2, TYPE_3 and TYPE_4 fix the layout to landscape, square
                                // and portrait regardless of the media.
                                IkmWALFType.TYPE_2 -> {
                                    ikmWALF.setAdAspectRatio(2)
                                    ikmWALF.applyLandscapeLayout()
                                    AdMobWalfBinder.bind(ctx, admobNativeAd, ikmWALF as IkmWidgetAdLayout)
                                }

                                IkmWALFType.TYPE_3 -> {
                                    ikmWALF.setAdAspectRatio(4)
                                    ikmWALF.applySquareLayout()
                                    AdMobWalfBinder.bindSquare(ctx, admobNativeAd, ikmWALF)
                                }

                                IkmWALFType.TYPE_4 -> {
                                    ikmWALF.setAdAspectRatio(3)
                                    ikmWALF.applyPortraitLayout()
                                    AdMobWalfBinder.bindPortrait(ctx, admobNativeAd, ikmWALF)
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        // A widget that is not an IkmWALF skips the headline/body check and the
                        // layout selection.
                        AdMobWalfBinder.bind(ctx, admobNativeAd, widget)
                    }
                }

                // Ad Manager in this format always uses the generic binder with the widget as is,
                // with no IkmWALF handling.
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> AdMobWalfBinder.bind(ctx, admobNativeAd, widget)

                // Same layout selection as AdMob, with the aspect ratio read from the MAX native
                // ad's media content; when the holder is null, nothing is bound.
                ad.adNetwork == AdNetwork.AD_MAX.value -> {
                    val ikmWALF = widget as? IkmWALF
                    if (ikmWALF != null) {
                        if (adMaxLoadedAd != null) {
                            when (ikmWALF.ikmWALFType) {
                                IkmWALFType.TYPE_1 -> {
                                    val aspectRatio =
                                        adMaxLoadedAd.adData.nativeAd?.mediaContentAspectRatio ?: 0f
                                    when {
                                        aspectRatio == 1f -> {
                                            ikmWALF.setAdAspectRatio(4)
                                            ikmWALF.applySquareLayout()
                                            NativeAdViewFactory2.bindSquare(ctx, adMaxLoadedAd, ikmWALF)
                                        }

                                        aspectRatio < 1f -> {
                                            ikmWALF.setAdAspectRatio(3)
                                            ikmWALF.applyPortraitLayout()
                                            NativeAdViewFactory2.bindPortrait(ctx, adMaxLoadedAd, ikmWALF)
                                        }

                                        else -> {
                                            ikmWALF.setAdAspectRatio(2)
                                            ikmWALF.applyLandscapeLayout()
                                            NativeAdViewFactory2.bind(ctx, adMaxLoadedAd, ikmWALF as IkmWidgetAdLayout)
                                        }
                                    }
                                }

                                IkmWALFType.TYPE_2 -> {
                                    ikmWALF.setAdAspectRatio(2)
                                    ikmWALF.applyLandscapeLayout()
                                    NativeAdViewFactory2.bind(ctx, adMaxLoadedAd, ikmWALF as IkmWidgetAdLayout)
                                }

                                IkmWALFType.TYPE_3 -> {
                                    ikmWALF.setAdAspectRatio(4)
                                    ikmWALF.applySquareLayout()
                                    NativeAdViewFactory2.bindSquare(ctx, adMaxLoadedAd, ikmWALF)
                                }

                                IkmWALFType.TYPE_4 -> {
                                    ikmWALF.setAdAspectRatio(3)
                                    ikmWALF.applyPortraitLayout()
                                    NativeAdViewFactory2.bindPortrait(ctx, adMaxLoadedAd, ikmWALF)
                                }
                            }
                        }
                        null
                    } else {
                        NativeAdViewFactory2.bind(ctx, adMaxLoadedAd, widget)
                        null
                    }
                }

                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(
                    ctx, placement, format.value, pagAdAd, widget
                ) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            // Same dispatch as NATIVE.
            IKAdFormat.NATIVE_BANNER -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, widget)
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, widget)
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, widget)
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            // For the three SDK networks a new banner layout is built from the session on every
            // render instead of using the widget, while PAG still binds into the session widget;
            // BANNER_COLLAPSE, BANNER_COLLAPSE_C1 and BANNER_COLLAPSE_C1_BN repeat this exactly.
            IKAdFormat.BANNER -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            // The inline layout is built from the widget detail passed in as context, which may be
            // null and is unrelated to session.context.
            IKAdFormat.BANNER_INLINE -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createInlineBannerLayout(this, context))
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createInlineBannerLayout(this, context))
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createInlineBannerLayout(this, context))
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            IKAdFormat.BANNER_COLLAPSE -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            IKAdFormat.BANNER_COLLAPSE_C1 -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            IKAdFormat.BANNER_COLLAPSE_C1_BN -> when {
                ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createBannerLayout(this))
                ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                    reportAdEvent(this, ad)
                }

                else -> null
            }

            IKAdFormat.BANNER_COLLAPSE_C2 -> {
                // When the detail or its layoutType is null, an empty string is passed as the
                // layout type.
                val layoutType = context?.layoutType ?: ""
                when {
                    ad.adNetwork == AdNetwork.AD_MOB.value -> NativeAdBinder.bind(ctx, admobNativeAd, AdSession.createCollapseBannerLayout(this, layoutType))
                    ad.adNetwork == AdNetwork.AD_MANAGER.value -> NativeAdViewBuilder.build(ctx, admobNativeAd, AdSession.createCollapseBannerLayout(this, layoutType))
                    ad.adNetwork == AdNetwork.AD_MAX.value -> NativeAdViewFactory.create(ctx, adMaxLoadedAd, AdSession.createCollapseBannerLayout(this, layoutType))
                    ad.adNetwork == AdNetwork.AD_PAG.value -> NativeAdBinder2.bind(ctx, placement, format.value, pagAdAd, widget) {
                        reportAdEvent(this, ad)
                    }

                    else -> null
                }
            }

            else -> {
                // Any format not listed above reports "9" and produces no view.
                onError(
                    IKAdError(
                        IKSdkErrorCode.VIEW_GROUP_NULL, "9"
                    )
                )
                formatErrorReported = true
                null
            }
        }
    }

    session.uuid = ad.uuid
    try {
        if (session.loadedAd == null || !session.loadedAd!!.isDisplayAdView) {
            session.loadedAd?.isBackup
        }
        // With no new view the current one stays, and error "10" is reported unless "9" already was.
        if (adView == null) {
            if (!formatErrorReported) {
                onError(
                    IKAdError(
                        IKSdkErrorCode.VIEW_GROUP_NULL, "10"
                    )
                )
            }
            return
        }
        // A null container throws here and is reported as "10" by the catch, before the container
        // is touched.
        val container = requireNotNull(session.container)
        // removeAllViewsInLayout drops the children without requesting a layout; the addView that
        // follows requests it.
        container.removeAllViewsInLayout()
        // A view of the wrong type fails this cast. The throw lands in the catch below as error
        // "10", after the container has already been emptied.
        container.addView(adView as View)
    } catch (e: Throwable) {
        // Covers a null container, a failed cast or a failing addView; onDone and the ad swap are
        // skipped.
        onError(
            IKAdError(
                IKSdkErrorCode.VIEW_GROUP_NULL, "10"
            )
        )
        return
    }

    // Reached only after the new view is in the container.
    onDone()
    with(session) {
        // Releases the ad still held, which is the previous one because loadedAd is reassigned
        // only below; swapping these two steps would release the ad just shown.
        AdSession.releasePreviousAd(this, loadedAd)
        // For these 500 ms the session still holds the released previous ad as loadedAd, so a
        // reportAdEvent call in this window uses its priority and uuid.
        delay(500)
        loadedAd = ad
        // cleanup runs only after the new ad is stored, and only when the session has set
        // needsCleanup.
        if (needsCleanup) cleanup()
    }
}
