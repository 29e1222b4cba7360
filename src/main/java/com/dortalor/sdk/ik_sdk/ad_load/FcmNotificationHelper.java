/*
 * Chooses a notification icon for incoming Firebase messages and keeps a feature flag that
 * switches itself off after a timeout. getNotificationIcon and isValidIcon work only on resources
 * and package info. startTimeout, setFeatureEnabled and onTimeout share featureEnabled and one
 * lazily created main-thread Handler. Calling startTimeout again restarts the countdown, and when
 * it expires the flag is set to false.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import android.content.pm.PackageManager;

import com.google.firebase.messaging.NotificationParams;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;
import com.translater.language.translator.voice.photo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FcmNotificationHelper {
   public static Class serviceClass;
   public static boolean featureEnabled;
   public static long lastTimestamp;
   public static final Lazy<Handler> mainHandler = LazyKt.lazy(FcmNotificationHelper::createHandler);
   /**
    * A single shared instance, so removeCallbacks can find and cancel what postDelayed queued.
    */
   public static final Runnable timeoutRunnable = FcmNotificationHelper::onTimeout;
   public static final long TIMEOUT_MS;

   static {
      // 300000 ms is five minutes.
      TIMEOUT_MS = 300000L;
   }

   // Picks the icon named in the message, then the FCM default icon meta-data, then the app icon.
   public static int getNotificationIcon(NotificationParams params, IkmCoreFMService appContext) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      int sdkInt = Build.VERSION.SDK_INT;
      try {
         // Fallback icon, returned when no candidate passes the checks.
         int icon = R.drawable.baseline_notifications_24;
         Resources resources = appContext.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         String packageName = appContext.getPackageName();
         Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
         String iconName = params.getString("gcm.n.icon");
         // A missing or blank icon name goes straight to the manifest lookup.
         if (iconName != null && !iconName.isBlank()) {
            // A name such as "ic_push" is looked up as a drawable first, then as a mipmap; an id
            // of 0 means not found.
            int drawableId = resources.getIdentifier(iconName, "drawable", packageName);
            if (drawableId != 0 && isValidIcon(resources, drawableId)) {
               return drawableId;
            }
            int mipmapId = resources.getIdentifier(iconName, "mipmap", packageName);
            if (mipmapId != 0 && isValidIcon(resources, mipmapId)) {
               return mipmapId;
            }
         }
         Object applicationInfo;
         try {
            // API 33 added the flags-object overload. Both branches pass 128, which is
            // GET_META_DATA, so info.metaData is filled in.
            if (sdkInt >= 33) {
               applicationInfo = appContext.getPackageManager()
                       .getApplicationInfo(appContext.getPackageName(),
                       PackageManager.ApplicationInfoFlags.of(128));
            } else {
               applicationInfo = appContext.getPackageManager()
                       .getApplicationInfo(appContext.getPackageName(), 128);
            }
         } catch (Throwable e) {
            applicationInfo = ResultKt.createFailure(e);
         }
         // If the lookup threw, info is null and only the bundled fallback remains.
         ApplicationInfo info = (ApplicationInfo) (applicationInfo instanceof Result.Failure ? null : applicationInfo);
         BaseBundle metaData;
         if ((info != null ? info.metaData : null) != null) {
            metaData = info.metaData;
         } else {
            metaData = Bundle.EMPTY;
         }
         int candidate = 0;
         int defaultIcon;
         if (metaData != null) {
            defaultIcon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
         } else {
            defaultIcon = 0;
         }
         // An invalid or absent default icon falls back to the app's own icon, which must pass the
         // same check below. For example, on API 26 an adaptive app icon is rejected and the
         // fallback is used.
         if (defaultIcon != 0 && isValidIcon(resources, defaultIcon)) {
            candidate = defaultIcon;
         } else if (info != null) {
            candidate = info.icon;
         }
         if (candidate != 0 && isValidIcon(resources, candidate)) {
            icon = candidate;
         }
         return icon;
      } catch (Throwable e) {
         ResultKt.createFailure(e);
         return R.drawable.baseline_notifications_24;
      }
   }

   public static void startTimeout() {
      FunctionRunner.runTagged("FeatureFcm", FcmNotificationHelper::callCallbackLog);
      Lazy<Handler> lazyHandler = FcmNotificationHelper.mainHandler;
      Handler handler = lazyHandler.getValue();
      if (handler != null) {
         // Cancelling first keeps at most one pending timeout, so each call restarts the full
         // 300000 ms window.
         handler.removeCallbacks(timeoutRunnable);
      }
      Handler handler1 = lazyHandler.getValue();
      if (handler1 != null) {
         handler1.postDelayed(timeoutRunnable, TIMEOUT_MS);
      }
   }

   public static void setFeatureEnabled(boolean enabled) {
      // Only disabling cancels the timer; enabling does not start one, which needs startTimeout.
      if (!enabled) {
         Handler handler = mainHandler.getValue();
         if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
         }
      }
      featureEnabled = enabled;
      // Logged after the assignment, so the message shows the new value.
      FunctionRunner.runTagged("FeatureFcm", FcmNotificationHelper::setValueLog);
   }

   // On API 26 only, adaptive icon drawables are not accepted.
   public static boolean isValidIcon(Resources resources, int resId) {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean valid = true;
      if (sdkInt == 26) {
         valid = false;
         try {
            // If the resource is missing, valid stays false and the icon is rejected.
            valid = !(resources.getDrawable(resId, null) instanceof AdaptiveIconDrawable);
         } catch (Resources.NotFoundException e) {
         }
      }
      return valid;
   }

   public static final String callCallbackLog() {
      return "callCallback ff=" + featureEnabled;
   }

   public static boolean isFeatureEnabled() {
      return featureEnabled;
   }

   public static final Handler createHandler() {
      return new Handler(Looper.getMainLooper());
   }

   public static final void onTimeout() {
      setFeatureEnabled(false);
   }

   public static final String setValueLog() {
      return "setValue ff=" + featureEnabled;
   }
}
