/*
 * Relays full-screen ad events for one interstitial to the callback that
 * adSessionManager.pendingScreenCallbacks holds under adKey. The callback is looked up again at
 * each event, so one registered after construction is still reached, and an absent one is skipped.
 * A dismiss in an AppCompatActivity takes one of two paths. Either it hands DismissCleanupJob the
 * pending callback on the manager's job scope, or, when the manager is ready, loading and holds an
 * InterstitialAdDialog, it rewires that dialog to AdShowCallback2, fills it with a native ad
 * layout, starts an ad load and starts InterstitialTimerStarter. A showed event forwards first and
 * then, if the manager is enabled, schedules InterstitialPreloadCoroutine for adScreen; both
 * events create the manager's job lazily when it is null.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.datasourceadapter.context.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.android.datasourceadapter.coroutine.CoroutineDispatchers;
import com.dortalor.android.datasourceadapter.dispatcher.IoDispatcher;
import com.dortalor.android.datasourceadapter.log.LogMessage;
import com.dortalor.android.datasourceadapter.o00.z;
import com.dortalor.android.datasourceadapter.scheduling.DefaultDispatcher;
import com.dortalor.android.datasourceadapter.scope.ScopeFactory;
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialAdDialog;
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialAdListener;
import com.dortalor.sdk.ik_sdk.interstitial.InterstitialTimerStarter;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda;
import com.dortalor.sdk.ik_sdk.ads2.AdHolder;
import com.translater.language.translator.voice.photo.R;

import kotlinx.coroutines.a;

public final class InterstitialDismissCallback implements FullScreenAdCallback {
    /**
     * Host of the ad: only an AppCompatActivity gets the dialog, cleanup and preload handling,
     * while any other activity makes onAdsDismiss forward directly and onAdsShowed stop after
     * forwarding.
     */
    public final Activity activity;
    /**
     * Key into pendingScreenCallbacks; every event method reads the current entry for it rather
     * than a stored callback.
     */
    public final String adKey;
    /**
     * Screen name given to InterstitialPreloadCoroutine when a showed event triggers a preload.
     */
    public final String adScreen;
    /**
     * Shared session state read and written by the events: its job scope, ready, loading and
     * enabled flags, dialog and pending callbacks.
     */
    public final AdSessionManager interstitialManager;

    /**
     * The two strings are taken in order: the first becomes adKey, the lookup key, and the second
     * adScreen; swapping them would look up the wrong callback and preload for the wrong screen.
     */
    public InterstitialDismissCallback(AdSessionManager adSessionManager, Activity activity, String str, String str2) {
        this.interstitialManager = adSessionManager;
        this.activity = activity;
        this.adKey = str;
        this.adScreen = str2;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsDismiss() {
        final AdSessionManager adSessionManager = this.interstitialManager;
        final Activity activity = this.activity;
        // Read once so the direct forward and the background cleanup get the same callback; it is
        // null when nothing is registered under adKey, and then the non-AppCompat path does
        // nothing.
        final FullScreenAdCallback fullScreenAdCallback = adSessionManager.pendingScreenCallbacks.get(this.adKey);
        if (!(activity instanceof AppCompatActivity)) {
            if (fullScreenAdCallback != null) {
                fullScreenAdCallback.onAdsDismiss();
                return;
            }
            return;
        }
        // The scope is created only when missing, so repeated dismisses reuse one scope, which
        // onAdsShowed and ViewDetachListener also use.
        if (adSessionManager.job == null) {
            final DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            adSessionManager.job = z.b(IoDispatcher.io);
        }
        AdLogger.log("IKInterstitialAd", new LogMessage(26));
        // Without a ready ad dialog the dismiss is handled in the background scope.
        if (!adSessionManager.isReady || !adSessionManager.isLoading || adSessionManager.interAdListener == null) {
            final CoroutineScope consentContext = adSessionManager.job;
            // With a null scope DismissCleanupJob is never scheduled, and the pending callback
            // gets no dismiss from this path.
            if (consentContext != null) {
                a.i(consentContext, IoDispatcher.io, new DismissCleanupJob(fullScreenAdCallback, adSessionManager, null), 2);
                return;
            }
            return;
        }
        AdLogger.log("IKInterstitialAd", new LogMessage(27));
        InterstitialAdDialog interstitialAdDialog = adSessionManager.interAdListener;
        if (interstitialAdDialog != null) {
            // The dialog's listener is overwritten with an AdShowCallback2 built from the manager
            // and the pending screen callback, replacing any listener set on it earlier.
            interstitialAdDialog.listener = new AdShowCallback2(adSessionManager, fullScreenAdCallback);
        }
        if (interstitialAdDialog != null) {
            View view = interstitialAdDialog.view;
            if (view != null) {
                // 0 is View.VISIBLE: the dialog's root view is shown before its content is built.
                view.setVisibility(0);
            }
            View view2 = interstitialAdDialog.view;
            // Without a root view there is nothing to populate, so the dialog is closed through
            // dismissSafely and no ad load or timer starts.
            if (view2 == null) {
                interstitialAdDialog.dismissSafely();
                return;
            }
            // May be null; the layout below is still configured, but the ad load at the end needs
            // both this container and the inflated layout.
            IkmWidgetAdView ikmWidgetAdView = (IkmWidgetAdView) view2.findViewById(R.id.interAd_containerAds);
            View inflate = LayoutInflater.from(interstitialAdDialog.getContext()).inflate(com.translater.language.translator.voice.photo.R.layout.layout_native_full, null, false);
            // Inflated without a parent; if the root is not an IkmWALF every binding step below is
            // skipped and no ad is loaded, though the loading view and timer still run.
            IkmWALF ikmWALF = inflate instanceof IkmWALF ? (IkmWALF) inflate : null;
            if (ikmWALF != null) {
                // The following calls bind each child by id in four groups, plain, Por, Por2 and
                // Square, plus three containers and two animate views; an id missing from the
                // layout passes null to its setter.
                ikmWALF.setTitleView((TextView) ikmWALF.findViewById(R.id.custom_headline));
            }
            if (ikmWALF != null) {
                ikmWALF.setBodyView((TextView) ikmWALF.findViewById(R.id.custom_body));
            }
            if (ikmWALF != null) {
                ikmWALF.setCallToActionView((TextView) ikmWALF.findViewById(R.id.custom_call_to_action));
            }
            if (ikmWALF != null) {
                ikmWALF.setIconView((ImageView) ikmWALF.findViewById(R.id.custom_app_icon));
            }
            if (ikmWALF != null) {
                ikmWALF.setMediaView((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_media));
            }
            if (ikmWALF != null) {
                ikmWALF.setStoreView((TextView) ikmWALF.findViewById(R.id.custom_store));
            }
            if (ikmWALF != null) {
                ikmWALF.setStarRatingView((TextView) ikmWALF.findViewById(R.id.custom_rate));
            }
            if (ikmWALF != null) {
                ikmWALF.setTitleViewPor((TextView) ikmWALF.findViewById(R.id.custom_headlinePor));
            }
            if (ikmWALF != null) {
                ikmWALF.setBodyViewPor((TextView) ikmWALF.findViewById(R.id.custom_bodyPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setCallToActionViewPor((TextView) ikmWALF.findViewById(R.id.custom_call_to_actionPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setIconViewPor((ImageView) ikmWALF.findViewById(R.id.custom_app_iconPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setMediaViewPor((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_mediaPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setTitleViewPor2((TextView) ikmWALF.findViewById(R.id.custom_headlinePor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setBodyViewPor2((TextView) ikmWALF.findViewById(R.id.custom_bodyPor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setCallToActionViewPor2((TextView) ikmWALF.findViewById(R.id.custom_call_to_actionPor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setIconViewPor2((ImageView) ikmWALF.findViewById(R.id.custom_app_iconPor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setStoreViewPor2((TextView) ikmWALF.findViewById(R.id.custom_storePor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setStarRatingViewPor2((TextView) ikmWALF.findViewById(R.id.custom_ratePor2));
            }
            if (ikmWALF != null) {
                ikmWALF.setTitleViewSquare((TextView) ikmWALF.findViewById(R.id.custom_headlineSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setBodyViewSquare((TextView) ikmWALF.findViewById(R.id.custom_bodySquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setCallToActionViewSquare((TextView) ikmWALF.findViewById(R.id.custom_call_to_actionSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setIconViewSquare((ImageView) ikmWALF.findViewById(R.id.custom_app_iconSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setMediaViewSquare((IkmWidgetMediaView) ikmWALF.findViewById(R.id.custom_mediaSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setStoreViewSquare((TextView) ikmWALF.findViewById(R.id.custom_storeSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setStarRatingViewSquare((TextView) ikmWALF.findViewById(R.id.custom_rateSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setContainerNor(ikmWALF.findViewById(R.id.custom_containerAds));
            }
            if (ikmWALF != null) {
                ikmWALF.setContainerPor(ikmWALF.findViewById(R.id.custom_containerAdsPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setContainerSquare(ikmWALF.findViewById(R.id.custom_containerAdsSquare));
            }
            if (ikmWALF != null) {
                ikmWALF.setCustomAnimateView(ikmWALF.findViewById(R.id.custom_actionContainerPor));
            }
            if (ikmWALF != null) {
                ikmWALF.setCustomAnimateView2(ikmWALF.findViewById(R.id.custom_actionContainerPor2));
            }
            if (ikmWALF != null) {
                // The native ad's sound is left on.
                ikmWALF.setMute(false);
            }
            if (ikmWALF != null) {
                // The media adjustments below are each skipped when getMediaView returns null.
                IkmWidgetMediaView mediaView = ikmWALF.getMediaView();
                if (mediaView != null) {
                    mediaView.setMediaAdjustViewBounds(true);
                }
            }
            if (ikmWALF != null) {
                IkmWidgetMediaView mediaView2 = ikmWALF.getMediaView();
                if (mediaView2 != null) {
                    mediaView2.setMediaScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
            if (ikmWALF != null) {
                // Runs after every view has been bound and the media view configured, and before
                // the icon rounding value is set.
                IkmWidgetAdLayout.prepareLayout(ikmWALF);
            }
            if (ikmWALF != null) {
                Resources resources = interstitialAdDialog.getResources();
                // Falls back to 0 when the dialog has no Resources; otherwise uses the
                // sdk_icon_round dimension as a pixel offset, which truncates, so a dimension of
                // 8.4px gives 8.
                ikmWALF.setRoundIconValue(resources != null ? resources.getDimensionPixelOffset(R.dimen.sdk_icon_round) : 0);
            }
            if (ikmWidgetAdView != null) {
                // Shimmer is switched off on the container, and the loading view below is made
                // visible (0 is View.VISIBLE) before the load begins.
                ikmWidgetAdView.setEnableShimmer(false);
            }
            View findViewById = view2.findViewById(R.id.interAd_loadingAds);
            if (findViewById != null) {
                findViewById.setVisibility(0);
            }
            TextView findTextView = (TextView) view2.findViewById(R.id.interAd_timeAdText);
            ImageView imageView = (ImageView) view2.findViewById(R.id.interAd_timeAdImage);
            if (ikmWALF != null && ikmWidgetAdView != null) {
                // The listener gets the root view and the time text and image views, either of
                // which is null if its id is missing.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener(view2, findTextView, imageView);
                final AdHolder adHolder = ikmWidgetAdView.adHolder;
                // No AdHolder on the container means no load starts, and the loading view is left
                // visible.
                if (adHolder != null) {
                    adHolder.loadAd(ikmWALF, "ik_native_ct_it_05", interstitialAdListener);
                }
            }
            // The timer starts on the dialog's own scope whether or not a load was started, for
            // every dialog that had a root view.
            a.i(ScopeFactory.scopeOf(interstitialAdDialog), null, new InterstitialTimerStarter(interstitialAdDialog, null), 3);
        }
    }

    /**
     * Forwards a show failure unchanged; no session state is touched.
     */
    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowFail(IKAdError iKAdError) {
        FullScreenAdCallback fullScreenAdCallback = this.interstitialManager.pendingScreenCallbacks.get(this.adKey);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowFail(iKAdError);
        }
    }

    /**
     * Forwards a show timeout the same way, doing nothing if no callback is registered.
     */
    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowTimeout() {
        FullScreenAdCallback fullScreenAdCallback = this.interstitialManager.pendingScreenCallbacks.get(this.adKey);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowTimeout();
        }
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowed() {
        // The screen hears showed before any preload is scheduled, and hears it even when the host
        // is not an AppCompatActivity.
        FullScreenAdCallback fullScreenAdCallback = this.interstitialManager.pendingScreenCallbacks.get(this.adKey);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowed();
        }
        AdSessionManager adSessionManager = this.interstitialManager;
        String str = this.adScreen;
        Activity activity = this.activity;
        if (!(activity instanceof AppCompatActivity)) {
            AdLogger.log("IKInterstitialAd", new LogMessage(22));
            return;
        }
        AdLogger.log("IKInterstitialAd", new LogMessage(23));
        // A disabled manager stops here, so no scope is created and nothing is preloaded.
        if (!adSessionManager.isEnabled) {
            AdLogger.log("IKInterstitialAd", new LogMessage(24));
            return;
        }
        if (adSessionManager.job == null) {
            adSessionManager.job = z.b(IoDispatcher.io);
        }
        AdLogger.log("IKInterstitialAd", new LogMessage(25));
        CoroutineScope consentContext = adSessionManager.job;
        // The preload gets the context formed by Coroutines.plus from z.d() and the default
        // dispatcher and is wrapped in WrapperLambda; a null scope skips it.
        if (consentContext != null) {
            final DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            InterstitialPreloadCoroutine interstitialPreloadCoroutine = new InterstitialPreloadCoroutine(str, adSessionManager, activity, null);
            a.i(consentContext, Coroutines.plus(z.d(), defaultDispatcher), new WrapperLambda(interstitialPreloadCoroutine, null), 2);
        }
    }
}
