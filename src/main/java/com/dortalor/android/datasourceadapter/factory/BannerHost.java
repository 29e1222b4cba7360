package com.dortalor.android.datasourceadapter.factory;

import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.translater.language.translator.voice.photo.R;

import java.util.Collections;
import java.util.List;

/**
 * Gives banner callbacks their slot, items and listener. The container and the listener may be
 * null. A screen that names only its container (BannerHost { container }) gets the inline banner.
 */
public interface BannerHost {
   default int getBannerPosition() {
      return R.layout.banner_ads_new;
   }

   default int getBannerType() {
      return R.layout.banner_ads_new_shimmer;
   }

   FrameLayout getAdContainer();

   default List getAdItems() {
      return Collections.singletonList("banner_inline");
   }

   default AdShowCallback getAdListener() {
      return null;
   }
}
