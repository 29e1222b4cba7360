/*
 * Sends commands to TranslateFloatingHolderService by starting it as a foreground service with an
 * action string. Each show or hide method first checks the service's isServiceRunning flag and
 * then calls startServiceWithAction. That method attaches the activity's display cutout safe
 * insets as a Rect extra named cutout_safe_area.
 */
package com.dortalor.android.datasourceadapter.floating2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;

public final class FloatingViewManager {
    public static void showQuickTranslateResultViews(Activity activity) {
        // Returning early drops the command rather than queuing it, so these show and hide methods
        // never start a service that is not already running.
        if (!TranslateFloatingHolderService.isServiceRunning) {
            return;
        }
        startServiceWithAction(activity, "ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS");
    }

    public static void hideViews(FragmentActivity activity) {
        if (!TranslateFloatingHolderService.isServiceRunning) {
            return;
        }
        startServiceWithAction(activity, "ACTION_HIDE_VIEWS");
    }

    public static void hideQuickTranslateResultViews(Activity activity) {
        if (!TranslateFloatingHolderService.isServiceRunning) {
            return;
        }
        startServiceWithAction(activity, "ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS");
    }

    // Sends the action to the floating service together with the display cutout safe insets.
    public static void startServiceWithAction(Activity activity, String action) {
        Intent intent = new Intent(activity, TranslateFloatingHolderService.class);
        intent.setAction(action);
        // The Rect stays at zero on every side in three cases: below API 28 (P), when the decor
        // view has no insets, and when there is no cutout. The service therefore always receives
        // the extra; for example, a display with no cutout gives left, top, right and bottom of 0.
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            // getRootWindowInsets returns null while the view is not attached to a window, so this
            // check avoids a NullPointerException in that state.
            if (rootWindowInsets != null) {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                com.dortalor.android.datasourceadapter.logging.Logger2 logger = com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog;
                logger.tag("FloatingViewManager");
                logger.log("findCutoutSafeArea: " + displayCutout);
                if (displayCutout != null) {
                    rect.set(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                }
            }
        }
        intent.putExtra("cutout_safe_area", rect);
        activity.startForegroundService(intent);
    }
}
