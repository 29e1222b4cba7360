/*
 * Routes activity results and bundle callbacks to static handlers on SettingFragment, using the
 * index fixed at construction to pick the handler. One index serves both interfaces, and the two
 * switches read that same number differently.
 */
package com.dortalor.android.datasourceadapter.setting;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.dortalor.android.datasourceadapter.activityresult.ActivityResultListener;
import com.dortalor.android.datasourceadapter.x2.d0;
import com.dortalor.app.translate_3.presentation.setting.SettingFragment;

public final class SettingFragmentCallback implements ActivityResultListener, d0 {
    public final int index;
    public final SettingFragment fragment;

    public SettingFragmentCallback(SettingFragment settingFragment, int n) {
        this.index = n;
        this.fragment = settingFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Index 0 goes to the launcher handler, and every other index, including 2, goes to the
        // overlay handler. obj must be an ActivityResult or the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                SettingFragment.onActivityLauncherResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                SettingFragment.onOverlayResult(this.fragment, (ActivityResult) obj);
        }
    }

    @Override
    public final void x(Bundle bundle, String str) {
        // Here only index 2 selects the feedback handler, and any other index, including 0, goes
        // to the download handler. So an instance built with 2 handles feedback here but overlay
        // results above.
        switch (this.index) {
            case 2:
                SettingFragment.onFeedbackCallback(this.fragment, str, bundle);
                return;
            default:
                SettingFragment.onDownloadResultCallback(this.fragment, str, bundle);
        }
    }
}
