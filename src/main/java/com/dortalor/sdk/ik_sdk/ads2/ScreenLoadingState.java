/*
 * Loading state for a screen; the id is null-checked but not kept.
 */
package com.dortalor.sdk.ik_sdk.ads2;

public final class ScreenLoadingState extends ScreenState {
   public ScreenLoadingState(String screenID) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenID, "screenID");
   }
}
