/*
 * Forwards one ad's load, click, impression and load-failure events to the session tracker, and
 * passes load results to the deferred object. Each tracked event carries the network name, the
 * screen name given at construction and the script name prefixed with bnClC1Il_. Loaded, click and
 * impression events also resolve an ad id from the session. Show failures are only null-checked
 * and go nowhere.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class AdEventForwarder implements AdEventListener {
   /**
    * Receives N with the loaded ad on success and N with null on load failure.
    */
   public final com.dortalor.android.datasourceadapter.o00.p deferred;
   public final AdSession session;
   public final String screenName;
   /**
    * Told of clicks before the click is tracked.
    */
   public final AdShowCallback showCallback;

   public AdEventForwarder(com.dortalor.android.datasourceadapter.o00.p deferred, AdSession session, String screenName, AdShowCallback showCallback) {
      this.deferred = deferred;
      this.session = session;
      this.screenName = screenName;
      this.showCallback = showCallback;
   }

   @Override
   public final void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
   }

   @Override
   public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      ((com.dortalor.android.datasourceadapter.o00.q) this.deferred).N(adData);
      AdTracker tracker = this.session.getTracker();
      String screenName = this.screenName;
      // For the scriptName "main", the tag is "bnClC1Il_main".
      String scriptTag = "bnClC1Il_".concat(scriptName);
      IKSdkBaseLoadedAd ad = AdSession.getLoadedAd(this.session);
      // With no loaded ad in the session, the priority is tracked as 0.
      int priority = ad != null ? ad.getAdPriority() : 0;
      IKSdkBaseLoadedAd ad1 = AdSession.getLoadedAd(this.session);
      String uuid;
      // The id comes first from the loaded ad's uuid, then from the session's ad uuid, then
      // "unknown". A loaded ad whose uuid is null still falls through to the session value.
      if (ad1 == null || (uuid = ad1.getUuid()) == null) {
         uuid = AdSession.getAdUuid(this.session);
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackLoaded(adNetworkName, screenName, scriptTag, priority, uuid);
   }

   @Override
   public final void onAdClicked(String scriptName, String adNetworkName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      // The show callback runs before tracking, so a throw here skips trackClick.
      this.showCallback.onAdClick();
      AdTracker tracker = this.session.getTracker();
      String screenName = this.screenName;
      String scriptTag = "bnClC1Il_".concat(scriptName);
      IKSdkBaseLoadedAd ad = AdSession.getLoadedAd(this.session);
      String uuid;
      if (ad == null || (uuid = ad.getUuid()) == null) {
         uuid = AdSession.getAdUuid(this.session);
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackClick(adNetworkName, screenName, scriptTag, uuid);
   }

   @Override
   public final void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      ((com.dortalor.android.datasourceadapter.o00.q) this.deferred).N(null);
      this.session.getTracker().trackLoadFail(adNetworkName, this.screenName, "bnClC1Il_".concat(scriptName), error);
   }

   @Override
   public final void onAdImpression(String scriptName, String adNetworkName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
      AdTracker tracker = this.session.getTracker();
      String screenName = this.screenName;
      String scriptTag = "bnClC1Il_".concat(scriptName);
      IKSdkBaseLoadedAd ad = AdSession.getLoadedAd(this.session);
      String uuid;
      // Uses the same three-step id fallback as onAdLoaded, but impressions carry no priority.
      if (ad == null || (uuid = ad.getUuid()) == null) {
         uuid = AdSession.getAdUuid(this.session);
         if (uuid == null) {
            uuid = "unknown";
         }
      }

      tracker.trackImpression(adNetworkName, screenName, scriptTag, uuid);
   }
}
