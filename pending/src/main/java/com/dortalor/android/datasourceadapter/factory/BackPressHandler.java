/*
 * Handles back presses for one of three target kinds, chosen by type, and casts the untyped target
 * again on each press. The fragment constructor registers the callback enabled. The other
 * constructor starts it disabled, so it receives no presses until something enables it.
 */
package com.dortalor.android.datasourceadapter.factory;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

public final class BackPressHandler extends OnBackPressedCallback {
   // Selects the kind of target: 0 a fragment, 1 a navigation controller, else a fragment manager.
   public final int type;
   public final Object target;

   public BackPressHandler(BaseFragment fragment) {
      super(true);
      this.type = 0;
      this.target = fragment;
   }

   public BackPressHandler(Object target, int type) {
      super(false);
      this.type = type;
      this.target = target;
   }

   @Override
   public final void handleOnBackPressed() {
      switch(this.type) {
      case 0: {
         BaseFragment fragment = (BaseFragment)this.target;
         // Delegates to the fragment while the fragment allows back handling. Otherwise this
         // callback disables itself before calling c() on the activity's dispatcher, and it stays
         // disabled for later presses.
         if(fragment.isEnableBackPress()) {
            fragment.onBackPressed();
         } else {
            this.setEnabled(false);
            fragment.requireActivity().getOnBackPressedDispatcher().c();
         }
         break;
      }
      case 1: {
         androidx.navigation.d controller = (androidx.navigation.d)this.target;
         // Does nothing when controller.g is empty. Otherwise it requires a non-null entry from
         // e(), and b() runs only when k(...) on that entry's h_2 returns true.
         if(!controller.g.isEmpty()) {
            androidx.navigation.f entry = controller.e();
            Intrinsics.checkNotNull(entry);
            if(controller.k(entry.h_2, true, false)) {
               controller.b();
            }
         }
         break;
      }
      default: {
         androidx.fragment.app.u manager = (androidx.fragment.app.u)this.target;
         // For a fragment manager target, N() runs only while manager.h is enabled; otherwise
         // manager.g.c() is called.
         manager.x(true);
         if(manager.h.isEnabled()) {
            manager.N();
         } else {
            manager.g.c();
         }
      }
      }

   }
}
