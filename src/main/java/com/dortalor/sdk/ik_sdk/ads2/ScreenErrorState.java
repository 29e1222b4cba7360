/*
 * Error state for a screen. The id and error are null-checked but not stored, so instances carry
 * no data.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ScreenErrorState extends ScreenState {
   public ScreenErrorState(String screenID, IKAdError error) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenID, "screenID");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
   }
}
