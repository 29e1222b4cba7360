package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.binding.FrameBinding2;
import com.translater.language.translator.voice.photo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Non-cancelable dialog with a transparent background and no dimming behind it.
 */
public final class TransparentDialog extends Dialog {
   /**
    * Lazy without synchronization, so the binding must only be first read on one thread.
    */
   public final Lazy<FrameBinding2> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
      // Inflated with no parent, so the root's own layout params are not applied; the root must
      // be a FrameLayout. A missing lottie_loading view fails fast, naming the resource.
      View view = getLayoutInflater().inflate(R.layout.layout_loading, (ViewGroup) null, false);
      if (view.findViewById(R.id.lottie_loading) == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lottie_loading));
      }
      return new FrameBinding2((FrameLayout) view);
   });

   public TransparentDialog(Context context) {
      super(context);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.binding.getValue().getRoot());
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
