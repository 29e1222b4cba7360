/*
 * Adapts one SettingFragment action into a single-argument function object. The index given at
 * construction picks which static SettingFragment handler receives the argument, and that
 * handler's return value is passed back unchanged.
 */
package com.dortalor.android.datasourceadapter.setting;

import android.view.View;

import com.dortalor.app.translate_3.model.ToneMode;
import com.dortalor.app.translate_3.presentation.setting.SettingFragment;

public final class SettingViewActionHandler implements com.dortalor.android.datasourceadapter.ux.a {
    public final int index;
    public final SettingFragment fragment;

    public SettingViewActionHandler(SettingFragment settingFragment, int n) {
        this.index = n;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Indices 0 to 11 and 14 cast the argument to View, 12 casts it to ToneMode and 13 to
        // Boolean. Any other index, including a negative one, falls through to the privacy-policy
        // handler. An argument of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                return SettingFragment.onSendFeedbackClick(this.fragment, (View) p0);
            case 1:
                return SettingFragment.onHistoryClick(this.fragment, (View) p0);
            case 2:
                return SettingFragment.onRateClick(this.fragment, (View) p0);
            case 3:
                return SettingFragment.onPinWidgetClick(this.fragment, (View) p0);
            case 4:
                return SettingFragment.onIapClick(this.fragment, (View) p0);
            case 5:
                return SettingFragment.onToneAiClick(this.fragment, (View) p0);
            case 6:
                return SettingFragment.onLanguageClick(this.fragment, (View) p0);
            case 7:
                return SettingFragment.onFavoriteClick(this.fragment, (View) p0);
            case 8:
                return SettingFragment.onTranslateOfflineClick(this.fragment, (View) p0);
            case 9:
                return SettingFragment.onFloatingClick(this.fragment, (View) p0);
            case 10:
                return SettingFragment.onAutoSpeakClick(this.fragment, (View) p0);
            case 11:
                return SettingFragment.onShareClick(this.fragment, (View) p0);
            case 12:
                return SettingFragment.onToneModeSelected(this.fragment, (ToneMode) p0);
            case 13:
                // A null argument here throws NullPointerException on unboxing rather than passing
                // false.
                return SettingFragment.onGuideCaptureResult(this.fragment, ((Boolean) p0).booleanValue());
            case 14:
                return SettingFragment.onDictionaryClick(this.fragment, (View) p0);
            default:
                return SettingFragment.onPrivacyPolicyClick(this.fragment, (View) p0);
        }
    }
}
