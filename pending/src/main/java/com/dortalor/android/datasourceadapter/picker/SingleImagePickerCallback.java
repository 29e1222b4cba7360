/*
 * Callback for a SingleImagePickerBottomSheetDialog whose behaviour depends on the mode given at
 * construction. Mode 0 takes a List and hands it, with the dialog's PickerState, a text view and
 * the modifier's c value, to the dialog's i method. Any other mode takes a picked model, sends it
 * as a fragment result under "singleImageRequest" and dismisses the dialog. Both paths return o.a.
 */
package com.dortalor.android.datasourceadapter.picker;

import com.elnetec.core.dto.BaseCursorModel;
import com.elnetec.core.modifiers.base.BaseSinglePickerModifier;
import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog;
import com.elnetec.imagepicker.images.ImageModel;
import com.google.android.material.textview.MaterialTextView;
import kotlin.reflect.KProperty;
import com.dortalor.android.datasourceadapter.g0.FragmentResultBridge;
import com.dortalor.android.datasourceadapter.gx.o;
import com.dortalor.android.datasourceadapter.hx.ExecutorHolder;
import com.dortalor.android.datasourceadapter.pc.PickerState;
import com.dortalor.android.datasourceadapter.u5df.f;

import java.util.List;

import kotlin.Pair;

public final class SingleImagePickerCallback implements com.dortalor.android.datasourceadapter.ux.a {
    /**
     * Selects the branch in invoke: 0 for list updates, any other value for a single pick.
     */
    public final int mode;
    public final SingleImagePickerBottomSheetDialog dialog;

    public SingleImagePickerCallback(SingleImagePickerBottomSheetDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        SingleImagePickerBottomSheetDialog singleImagePickerBottomSheetDialog = this.dialog;
        o unit = o.a;
        switch (i) {
            case 0:
                // obj must be a List here; any other type throws ClassCastException.
                List list = (List) obj;
                KProperty[] propertyRefArr = SingleImagePickerBottomSheetDialog.i_2;
                PickerState pickerState = (PickerState) singleImagePickerBottomSheetDialog.g.getValue();
                f.b(list);
                MaterialTextView materialTextView = singleImagePickerBottomSheetDialog.j().e;
                BaseSinglePickerModifier singlePickerModifier = singleImagePickerBottomSheetDialog.k();
                // When k() returns null, null is passed in place of the modifier's c field.
                singleImagePickerBottomSheetDialog.i(pickerState, list, materialTextView, singlePickerModifier != null ? singlePickerModifier.c : null);
                return unit;
            default:
                Pair[] pairArr = new Pair[1];
                // The model is cast to ImageModel below, so it must be that subtype or the cast
                // throws.
                BaseCursorModel baseCursorModel = (BaseCursorModel) obj;
                KProperty[] propertyRefArr2 = SingleImagePickerBottomSheetDialog.i_2;
                f.e(baseCursorModel, "it");
                pairArr[0] = new Pair("onSingleImagePicked", (ImageModel) baseCursorModel);
                FragmentResultBridge.sendResult(ExecutorHolder.ofPairs(pairArr), singleImagePickerBottomSheetDialog, "singleImageRequest");
                // Runs after sendResult, so the result is handed off before the dialog closes;
                // dismissAllowingStateLoss does not throw if the host's state is already saved.
                singleImagePickerBottomSheetDialog.dismissAllowingStateLoss();
                return unit;
        }
    }
}
