/*
 * Passes each show callback on to an optional delegate. With a null delegate every call is a
 * no-op, though onAdShowFail still rejects a null error.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class DelegatingAdListener implements AdShowCallback {
   /**
    * May be null; each method checks it before calling.
    */
   public final AdShowCallback delegate;

   public DelegatingAdListener(AdShowCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onAdClick() {
      if (delegate != null) {
         delegate.onAdClick();
      }

   }

   @Override
   public final void onAdShowFail(IKAdError error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      if (delegate != null) {
         delegate.onAdShowFail(error);
      }

   }

   @Override
   public final void onAdShowed() {
      if (delegate != null) {
         delegate.onAdShowed();
      }

   }
}
