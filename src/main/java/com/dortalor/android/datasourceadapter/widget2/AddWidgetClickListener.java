/*
 * Handles clicks on the two buttons of AddWidgetBottomSheet, with the type choosing the button and
 * the clicked view unused. Both paths read the sheet's callback field only when the click happens,
 * so a callback set after this listener is built still runs. Both paths then dismiss the sheet
 * with state loss allowed.
 */
package com.dortalor.android.datasourceadapter.widget2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
        switch (type) {
            case 0:
                {
                    AddWidgetBottomSheet addWidgetBottomSheet = this.sheet;
                    // Type 0 runs the positive action when one is set. A null field just skips the
                    // call, and the sheet still closes.
                    Function0<Unit> positiveAction = addWidgetBottomSheet.setOnPositiveAction;
                    if (positiveAction != null) {
                        positiveAction.invoke();
                    }
                    addWidgetBottomSheet.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    AddWidgetBottomSheet addWidgetBottomSheet = this.sheet;
                    // The pin-cancel handler runs only while one is attached. The sheet is dismissed
                    // either way.
                    Function0<Unit> negativeAction = addWidgetBottomSheet.setOnNegativeAction;
                    if (negativeAction != null) {
                        negativeAction.invoke();
                    }
                    addWidgetBottomSheet.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
        }
    }
}
