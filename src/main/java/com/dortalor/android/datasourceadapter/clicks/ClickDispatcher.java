package com.dortalor.android.datasourceadapter.clicks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity;
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.sdk.ik_sdk.callback.AdShowListener;

/**
 * One listener class serves many views. clickType picks the handler, and target must be the type
 * that case casts to, or a ClassCastException is thrown. The cases here are the SDK activities'
 * close buttons (7 backup interstitial, 8 loading, 9 open ad); the others wait in the piece
 * ClickDispatcher.2, with the screens and helpers they call.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 7:
                // Unlike cases 4, 5 and 9, there is no backBlocked check, so this click always
                // dismisses and finishes.
                AdShowListener listener2 = IkmInterBackUpAdActivity.dismissCallback;
                if (listener2 != null) listener2.onAdDismiss();
                IkmInterBackUpAdActivity.dismissCallback = null;
                ((IkmInterBackUpAdActivity) target).finish();
                break;
            case 8:
                int loadingDefaultValue = IkmLoadingAdActivity.STATE_NONE;
                IkmLoadingAdActivity loadingActivity = (IkmLoadingAdActivity) target;
                PackageManager pm = loadingActivity.getPackageManager();
                Intent launchIntent = pm != null ? pm.getLaunchIntentForPackage(loadingActivity.getPackageName()) : null;
                // The launch intent may be null when the package has no launcher entry, so only a
                // found intent gets the flags and is started.
                if (launchIntent != null) {
                    launchIntent.addFlags(335544320);
                    loadingActivity.startActivity(launchIntent);
                }
                break;
            case 9:
                IkmOpenAdActivity openAdActivity = (IkmOpenAdActivity) target;
                if (!openAdActivity.backBlocked) {
                    AdShowListener listener3 = IkmOpenAdActivity.dismissCallback;
                    if (listener3 != null) listener3.onAdDismiss();
                    IkmOpenAdActivity.dismissCallback = null;
                    openAdActivity.finish();
                }
                break;
            default:
                break;
        }
    }
}
