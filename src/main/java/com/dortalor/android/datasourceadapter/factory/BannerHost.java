package com.dortalor.android.datasourceadapter.factory;

import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;

import java.util.List;

/**
 * Gives banner callbacks their slot, items and listener. The container and the listener may be
 * null.
 */
public interface BannerHost {
   int getBannerPosition();

   int getBannerType();

   FrameLayout getAdContainer();

   List getAdItems();

   AdShowCallback getAdListener();
}
