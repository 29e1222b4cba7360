/*
 * Ties a LoadingDialogManager's loading dialog to lifecycle events. On create, it starts observing
 * the host's view lifecycle owner. On destroy, it dismisses and drops the dialog.
 */
package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;

import com.dortalor.android.datasourceadapter.c3.u;
import com.dortalor.android.datasourceadapter.flowcollect.LambdaFunction;
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager;

public final class LoadingDialogLifecycle implements com.dortalor.android.datasourceadapter.c3.e {
   public final LoadingDialogManager manager;

   public LoadingDialogLifecycle(LoadingDialogManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onCreate(u lifecycleOwner) {
      LoadingDialogManager manager = this.manager;
      // The host itself is the lifecycle owner for this observation. The observer wraps a
      // LambdaFunction of the manager with code 9 and is dispatched through ObserverWrapper type
      // 0.
      manager.host.getViewLifecycleOwnerLiveData().observe(manager.host, new ObserverWrapper(new LambdaFunction(manager, 9), 0));
   }

   @Override
   public final void onDestroy(u lifecycleOwner) {
      LoadingDialogManager manager = this.manager;
      Dialog dialog = manager._loadingDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

      // Clearing the reference after dismissal means a second destroy finds null and skips
      // dismiss.
      manager._loadingDialog = null;
   }
}
