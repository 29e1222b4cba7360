package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * State of a screen whose ad failed, built with the error.
 */
public final class ScreenErrorState extends ScreenState {
   public ScreenErrorState(String screenID, IKAdError error) {
      super();
      com.dortalor.android.datasourceadapter.u5df.f.e(screenID, "screenID");
      com.dortalor.android.datasourceadapter.u5df.f.e(error, "error");
   }
}
