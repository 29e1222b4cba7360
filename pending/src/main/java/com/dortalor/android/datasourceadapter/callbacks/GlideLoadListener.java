/*
 * Runs one callback when an image load ends, whether it succeeded or failed; a failure also logs
 * its exception at error priority with an empty message.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.dortalor.android.datasourceadapter.factory.ComponentFactory2;
import com.dortalor.android.datasourceadapter.request.ImageRequestListener;
import com.dortalor.android.datasourceadapter.target.ImageTarget;
import com.dortalor.android.datasourceadapter.util.Logger;
import com.dortalor.android.datasourceadapter.utils.ScreenUtils;

public final class GlideLoadListener implements ImageRequestListener {
   public final ComponentFactory2 callback;

   public GlideLoadListener(ComponentFactory2 callback) {
      this.callback = callback;
   }

   /**
    * Returns false, so the failure is not reported as handled by this listener; the callback runs
    * before the log call, so logging cannot stop it.
    */
   @Override
   public final boolean onLoadFailed(GlideException e, ImageTarget target) {
      this.callback.invoke();
      Object[] args = new Object[]{e};
      ScreenUtils.prepareMessage("");
      // Priority 6 is android.util.Log.ERROR.
      Logger.log("", 6, args);
      return false;
   }

   @Override
   public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
      this.callback.invoke();
   }
}
