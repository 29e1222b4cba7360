/*
 * Connects a MediaProjection session to a CaptureScreenManager. Resize and visibility events are
 * only logged under the MediaProjection tag and then passed to the base class. A stop event is
 * logged and then releases the capture manager.
 */
package com.dortalor.android.datasourceadapter.capture;

import android.media.projection.MediaProjection;

import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;

public final class ProjectionCallback extends MediaProjection.Callback {
   /**
    * Kept for the callback's lifetime; only onStop uses it.
    */
   public final CaptureScreenManager capture;

   public ProjectionCallback(CaptureScreenManager capture) {
      super();
      this.capture = capture;
   }

   @Override
   public final void onCapturedContentResize(int width, int height) {
      Logger2 logger = LoggerProvider2.AppLog;
      logger.tag("MediaProjection");
      logger.log("onCapturedContentResize");
      super.onCapturedContentResize(width, height);
   }

   @Override
   public final void onCapturedContentVisibilityChanged(boolean isVisible) {
      Logger2 logger = LoggerProvider2.AppLog;
      logger.tag("MediaProjection");
      logger.log("onCapturedContentVisibilityChanged");
      super.onCapturedContentVisibilityChanged(isVisible);
   }

   @Override
   public final void onStop() {
      Logger2 logger = LoggerProvider2.AppLog;
      logger.tag("MediaProjection");
      logger.log("onStop");
      // Frees the capture manager once the projection stops. The log line comes first, so the stop
      // shows up even if release throws.
      this.capture.release();
   }
}
