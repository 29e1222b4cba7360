package com.dortalor.android.datasourceadapter.setting;

import com.dortalor.app.translate_3.presentation.setting.SettingFragment;

import kotlin.jvm.functions.Function0;

/**
 * One class stands in for several no-argument callbacks. The index fixed at construction selects
 * which SettingFragment handler runs.
 */
public final class SettingFragmentFunction implements Function0 {
    public final int index;
    public final SettingFragment fragment;

    public SettingFragmentFunction(SettingFragment settingFragment, int n) {
        this.index = n;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SettingFragment.onFloatingPermissionRequest(this.fragment);
            case 1:
                return SettingFragment.onFloatingIapCancel(this.fragment);
            case 2:
                return SettingFragment.requestPinWidget(this.fragment);
            case 3:
                return SettingFragment.createSignalManager(this.fragment);
            case 4:
                return SettingFragment.onHistoryInterAdClosed(this.fragment);
            // Any index other than 0 to 4 ends up here, so an out-of-range index runs the retry
            // handler instead of failing.
            default:
                return SettingFragment.onErrorDialogRetry(this.fragment);
        }
    }
}
