/*
 * Adapts a Kotlin no-argument function to Runnable. The type code set at construction decides
 * whether run() invokes the function directly or hands it to ReloadTask.
 */
package com.dortalor.android.datasourceadapter.factory;

import com.dortalor.android.datasourceadapter.reload.ReloadTask;
import com.dortalor.app.translate_3.floating.ui.floating.ControlTranslateView;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
   // Selects how the action is run.
   public final int type;
   public final Function0 action;

   public ActionRunnable(int type, Function0 action) {
      this.type = type;
      this.action = action;
   }

   @Override
   public final void run() {
      Function0 action = this.action;
      switch(this.type) {
      case 0:
         action.invoke();
         break;
      case 1:
         action.invoke();
         break;
      case 2:
         int defaultValue = ControlTranslateView.DEFAULT_VALUE;
         // Only type 2 checks for a null action. Types 0 and 1 invoke it unguarded, so a null
         // action there throws NullPointerException.
         if(action != null) {
            action.invoke();
         }
         break;
      case 3:
         ReloadTask.runQueuedAction(action);
         break;
      // Any type outside 0 to 3 falls through to ReloadTask.runAction.
      default:
         ReloadTask.runAction(action);
      }

   }
}
