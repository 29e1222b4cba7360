package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.dortalor.android.datasourceadapter.binding.FrameBinding2;
import com.translater.language.translator.voice.photo.R;

import kotlin.LazyThreadSafetyMode;

/**
 * Non-cancelable dialog with a transparent background and no dimming behind it.
 */
public final class TransparentDialog extends Dialog {
   /**
    * Lazy without synchronization, so the binding must only be first read on one thread.
    */
   public final Object binding = kotlin.a.a(LazyThreadSafetyMode.NONE, new ComponentFactory2(this, 5));

   public TransparentDialog(Context context) {
      super(context);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(((FrameBinding2)((com.dortalor.android.datasourceadapter.gx.e)this.binding).getValue()).rootFrame);
      Window window = this.getWindow();
      if(window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      window = this.getWindow();
      if(window != null) {
         // Flag 2 is the dim-behind window flag.
         window.clearFlags(2);
      }

      // Back press and outside touches cannot close it, so code must dismiss it.
      this.setCancelable(false);
   }
}
