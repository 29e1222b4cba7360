/*
 * Routes a click on the time picker to one of three behaviors chosen by mode: modes 0 and 1 each
 * call every listener in their own collection (d or e) with the clicked view and then dismiss the
 * picker, and any other mode toggles w and calls h with u.
 */
package com.dortalor.android.datasourceadapter.mg;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

/** A click listener for buttons on the time picker. */
public final class PickerClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final int mode;

    public PickerClickListener(MaterialTimePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                for (View.OnClickListener listener : picker.d) {
                    listener.onClick(v);
                }
                picker.dismiss();
                break;
            case 1:
                for (View.OnClickListener listener : picker.e) {
                    listener.onClick(v);
                }
                picker.dismiss();
                break;
            default:
                // Any value other than 0 becomes 0, so w=0 gives 1, w=1 gives 0 and w=2 also gives
                // 0.
                picker.w = picker.w == 0 ? 1 : 0;
                picker.h(picker.u);
                break;
        }
    }
}
