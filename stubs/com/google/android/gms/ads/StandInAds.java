// Stand-in helper for the Google Mobile Ads stand-ins (no ad network here): loads finish on the main thread, a full-screen ad is a plain overlay with a close button.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInAds {
    public static final String DOMAIN = "stand-in";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Runs the load result on the main thread; a blank unit id fails as an invalid request. */
    public static void load(String adUnitId, Runnable onLoaded, AdLoadCallback<?> callback) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", DOMAIN));
            } else {
                onLoaded.run();
            }
        });
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Shows a plain full-screen ad over the activity; the close button dismisses it. */
    public static void showFullScreen(Activity activity, String label, FullScreenContentCallback callback, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown", DOMAIN));
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setTag(label);
        overlay.setBackgroundColor(Color.rgb(32, 33, 36));
        overlay.setClickable(true);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(24f);
        overlay.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setContentDescription("close_ad");
        overlay.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            root.removeView(overlay);
            if (onClosed != null) onClosed.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** The close button of the full-screen ad showing over this activity, or null. */
    public static View findCloseButton(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, "close_ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }
}
