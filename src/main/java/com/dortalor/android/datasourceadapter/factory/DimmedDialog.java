/*
 * A loading dialog that shows the layout_loading_asds view on a transparent window background. It
 * dims what lies behind it at 0.8, and back presses and outside touches cannot cancel it. The
 * binding is inflated lazily on first read, which happens when onCreate sets the content view.
 */
package com.dortalor.android.datasourceadapter.factory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.binding.FrameBinding;
import com.translater.language.translator.voice.photo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DimmedDialog extends Dialog {
   /**
    * LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread, as
    * onCreate does on the main thread.
    */
   public final Lazy<FrameBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
      // Inflated with no parent, so the root's own layout params are not applied; the root must
      // be a FrameLayout. A missing lottie_loading view fails fast, naming the resource.
      View view = getLayoutInflater().inflate(R.layout.layout_loading_asds, (ViewGroup) null, false);
      if (view.findViewById(R.id.lottie_loading) == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lottie_loading));
      }
      return new FrameBinding((FrameLayout) view);
   });

   public DimmedDialog(Context context) {
      super(context);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.binding.getValue().getRoot());
      Window window = this.getWindow();
      // getWindow() is checked for null before each change, so a dialog without a window skips the
      // styling but still sets its content and stays non-cancelable.
      if(window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      window = this.getWindow();
      if(window != null) {
         window.setDimAmount(0.8F);
      }

      this.setCancelable(false);
   }
}
