package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.dortalor.android.datasourceadapter.binding.FrameBinding;
import com.translater.language.translator.voice.photo.R;

import kotlin.LazyThreadSafetyMode;

/**
 * Non-cancelable dialog with a transparent background and a strong dim behind it.
 */
public final class DimmedDialog extends Dialog {
   /**
    * Lazy without synchronization, so the binding must only be first read on one thread.
    */
   public final Object binding = kotlin.a.a(LazyThreadSafetyMode.NONE, new ComponentFactory2(this, 4));

   public DimmedDialog(Context context) {
      super(context);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((FrameBinding)((com.dortalor.android.datasourceadapter.gx.e)this.binding).getValue()).root);
      Window window = this.getWindow();
      if(window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      window = this.getWindow();
      if(window != null) {
         // 0.8 darkens what is behind the dialog to 80%. The valid range is 0 to 1.
         window.setDimAmount(0.8F);
      }

      // Back press and outside touches cannot close it, so code must dismiss it.
      this.setCancelable(false);
   }
}
