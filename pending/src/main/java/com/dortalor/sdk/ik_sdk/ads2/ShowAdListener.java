/*
 * Reacts to show callbacks for an AdSession. Each callback updates the session's isShowed and
 * isShowing flags where needed, hands a notifier for the event with the session scope to a.i,
 * tracks an event and logs under showWithDisplayAdView. The static methods return fixed log texts.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;

import kotlin.Pair;

public final class ShowAdListener implements AdShowCallback {
   public final AdSession session;
   public final String screenName;

   public ShowAdListener(AdSession session, String screenName) {
      this.session = session;
      this.screenName = screenName;
   }

   public static final String onAdClickLog() {
      return "onAdClick";
   }

   public static final String showFailLog(IKAdError error) {
      return com.dortalor.android.datasourceadapter.pe.a.k("showFail error: ", error);
   }

   public static final String showedLog() {
      return "showed";
   }

   @Override
   public final void onAdClick() {
      AdSession session = this.session;
      com.dortalor.android.datasourceadapter.o00.y scope = session.scope;
      // Unlike the other two callbacks, a click changes no flags and tracks no event.
      AdClickNotifier2 notifier = new AdClickNotifier2(session, null);
      kotlinx.coroutines.a.i(scope, com.dortalor.android.datasourceadapter.o00.z.d(),
              new DelegatingLambda(notifier, null), 2);
      this.session.log("showWithDisplayAdView", new com.dortalor.android.datasourceadapter.vq.o(28));
   }

   @Override
   public final void onAdShowFail(IKAdError error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      AdSession session = this.session;
      // With keepShowedOnFail set, a failure after a successful show leaves isShowed true;
      // isShowing is cleared in every case.
      if (!session.keepShowedOnFail) {
         session.isShowed = false;
      }

      session.isShowing = false;
      AdSession session1 = this.session;
      com.dortalor.android.datasourceadapter.o00.y scope = session1.scope;
      AdShowFailNotifier notifier = new AdShowFailNotifier(session1, error, null);
      kotlinx.coroutines.a.i(scope, com.dortalor.android.datasourceadapter.o00.z.d(),
              new DelegatingLambda(notifier, null), 2);
      String screenName = this.screenName;
      // The error code is sent as text, so code 3 becomes "3".
      Pair[] pairs = {new Pair<>("error_code", String.valueOf(error.getCode())),
              new Pair<>("message", error.getMessage())};
      AdSession.trackEvent("show_failed", screenName, pairs);
      this.session.log("showWithDisplayAdView", new com.dortalor.android.datasourceadapter.ir.a(error, 20));
   }

   @Override
   public final void onAdShowed() {
      AdSession session = this.session;
      session.isShowed = true;
      session.isShowing = false;
      AdSession session1 = this.session;
      com.dortalor.android.datasourceadapter.o00.y scope = session1.scope;
      AdShowedNotifier notifier = new AdShowedNotifier(session1, null);
      kotlinx.coroutines.a.i(scope, com.dortalor.android.datasourceadapter.o00.z.d(),
              new DelegatingLambda(notifier, null), 2);
      // Uses the session's screenName, not the one this listener was built with, and sends no
      // extra pairs.
      AdSession.trackEvent("showed", this.session.screenName, new Pair[0]);
      this.session.log("showWithDisplayAdView", new com.dortalor.android.datasourceadapter.vq.o(29));
   }
}
