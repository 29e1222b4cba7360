package com.dortalor.android.datasourceadapter.widget2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.setting.SettingFragmentFunction;
import com.dortalor.app.translate_3.presentation.setting.SettingFragment;
import com.dortalor.app.translate_3.presentation.widget.AddWidgetBottomSheet;

public final class AddWidgetClickListener implements Function1<View, Unit> {
    public final int type;
    public final AddWidgetBottomSheet sheet;

    public AddWidgetClickListener(AddWidgetBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke(View obj) {
        // Type 0 runs the setting callback, if one is set, and then closes the sheet. Any other
        // type takes the cancel path.
        switch (type) {
            case 0:
                {
                    AddWidgetBottomSheet addWidgetBottomSheet = this.sheet;
                    SettingFragmentFunction settingFragment = addWidgetBottomSheet.settingFragment;
                    if (settingFragment != null) {
                        settingFragment.invoke();
                    }
                    // dismissAllowingStateLoss still closes the sheet after the host's state has
                    // been saved, instead of throwing.
                    addWidgetBottomSheet.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    AddWidgetBottomSheet addWidgetBottomSheet = this.sheet;
                    // The pin-cancel handler runs only while a settings listener is attached. The
                    // sheet is dismissed either way.
                    if (addWidgetBottomSheet.settingsListener != null) {
                        SettingFragment.onPinWidgetCancel();
                    }
                    addWidgetBottomSheet.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
        }
    }
}
