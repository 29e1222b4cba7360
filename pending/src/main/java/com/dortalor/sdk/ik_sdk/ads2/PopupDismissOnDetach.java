/*
 * Dismisses the session's popup window when the anchor view leaves its window. It unregisters
 * itself first, so it acts on only one detach; attaching does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissOnDetach implements View.OnAttachStateChangeListener {
   public final View anchorView;
   public final AdSession session;

   public PopupDismissOnDetach(View anchorView, com.dortalor.android.datasourceadapter.o00.y scope, AdSession session) {
      this.anchorView = anchorView;
      this.session = session;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      this.anchorView.removeOnAttachStateChangeListener(this);

      // A null popup is skipped, and any error from dismiss is caught and dropped.
      try {
         PopupWindow window = this.session.popupWindow;
         if (window != null) {
            window.dismiss();
         }
      } catch (Throwable e) {
         kotlin.ResultKt.createFailure(e);
      }
   }
}
