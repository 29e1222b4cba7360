/*
 * Reacts to a banner result for a BannerHost. Type 0 passes a successful show to the host's
 * listener. Other types pass the error on and collapse the ad container. The listener is read from
 * the host on every call, so a host may change or clear it between calls.
 */
package com.dortalor.android.datasourceadapter.factory;

import android.view.View;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.adlistener.BannerAdListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class BannerAdCallback implements com.dortalor.android.datasourceadapter.ux.a {
   // 0 handles a shown banner, any other value a failed one.
   public final int type;
   public final BannerHost host;

   public BannerAdCallback(BannerHost host, int type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      AdShowCallback listener;
      switch(this.type) {
      case 0:
         ((Boolean)value).booleanValue();
         // The listener is cast to BannerAdListener, so a host returning another kind of
         // AdShowCallback causes a ClassCastException.
         listener = this.host.getAdListener();
         if(listener != null) {
            ((BannerAdListener)listener).onAdShowed();
         }

         return Unit.INSTANCE;
      default:
         IKAdError error = (IKAdError)value;
         Intrinsics.checkNotNullParameter(error, "errorBanner");
         BannerHost host = this.host;
         listener = host.getAdListener();
         if(listener != null) {
            ((BannerAdListener)listener).onAdShowFail(error);
         }

         View container = host.getAdContainer();
         // Hides the container only when it exists and is not already GONE. A null container skips
         // this step.
         if(container != null && container.getVisibility() != View.GONE) {
            container.setVisibility(View.GONE);
         }

         return Unit.INSTANCE;
      }
   }
}
