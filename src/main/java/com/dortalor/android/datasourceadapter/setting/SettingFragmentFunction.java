/*
 * Wraps one no-argument SettingFragment action as a Kotlin Function0. The index given at
 * construction selects which static SettingFragment method runs when invoke is called.
 */
package com.dortalor.android.datasourceadapter.setting;

import com.dortalor.app.translate_3.presentation.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingFragmentFunction implements Function0 {
    public final int index;
    public final SettingFragment fragment;

    public SettingFragmentFunction(SettingFragment settingFragment, int n) {
        this.index = n;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 each pick a specific action, and any other value, such as 5 or -1, runs
        // the error-dialog retry. Every branch returns Unit.INSTANCE, so callers get no result
        // from the action itself.
        switch (this.index) {
            case 0:
                SettingFragment.onFloatingPermissionRequest(this.fragment);
                return Unit.INSTANCE;
            case 1:
                SettingFragment.onFloatingIapCancel(this.fragment);
                return Unit.INSTANCE;
            case 2:
                SettingFragment.requestPinWidget(this.fragment);
                return Unit.INSTANCE;
            case 3:
                SettingFragment.createSignalManager(this.fragment);
                return Unit.INSTANCE;
            case 4:
                SettingFragment.onHistoryInterAdClosed(this.fragment);
                return Unit.INSTANCE;
            default:
                SettingFragment.onErrorDialogRetry(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
