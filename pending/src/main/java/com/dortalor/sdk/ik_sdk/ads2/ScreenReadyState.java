package com.dortalor.sdk.ik_sdk.ads2;

/**
 * State of a screen whose ad is ready to show.
 */
public final class ScreenReadyState extends ScreenState {
   public ScreenReadyState(String screenID) {
      super();
      com.dortalor.android.datasourceadapter.u5df.f.e(screenID, "screenID");
   }
}
