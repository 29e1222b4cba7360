/*
 * Releases a held value when the observed lifecycle is destroyed. Type 0 treats the owner as a
 * LoadingDialogManager and dismisses and clears its dialog. Every other type treats the owner as
 * an AutoClearedValue and nulls its value.
 */
package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.dortalor.android.datasourceadapter.util.AutoClearedValue;
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager;

public final class LoadingDialogObserver implements DefaultLifecycleObserver {
   // Selects what is released when the lifecycle is destroyed.
   public final int type;
   public final Object owner;

   public LoadingDialogObserver(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onDestroy(LifecycleOwner lifecycleOwner) {
      switch(this.type) {
      case 0:
         LoadingDialogManager manager = (LoadingDialogManager)this.owner;
         Dialog dialog = manager._loadingDialog;
         if(dialog != null) {
            dialog.dismiss();
         }

         // Nulling after dismiss makes a repeated destroy skip dismiss.
         manager._loadingDialog = null;
         break;
      default:
         ((AutoClearedValue)this.owner).value = null;
      }

   }
}
