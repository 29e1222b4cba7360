/*
 * Kotlin property delegate that stores one value and, for the password dialog, turns each Boolean
 * write into the dialog's incorrect-password error: true shows the error text and false clears it.
 * Reads return the stored value unchanged.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import com.dortalor.app.translate_3.databinding.BottomSheetActionInputFilePasswordBinding;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog;
import com.translater.language.translator.voice.photo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ObservableErrorProperty implements ReadWriteProperty<Object, Object> {
    public Object value;
    public Object owner;
    public int state;

    public ObservableErrorProperty(Object initialValue) {
        this.value = initialValue;
    }

    public ObservableErrorProperty(ActionInputFilePasswordDialog dialog) {
        // Starts at false, so reads before any write return FALSE and the first write's old value
        // unboxes as a Boolean.
        this(Boolean.FALSE);
        this.state = 0;
        this.owner = dialog;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = this.value;

        switch (this.state) {
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                break;
        }

        // The value is stored before the UI step, so it is kept even if the dialog has no view or
        // the unboxing below fails.
        this.value = newValue;
        switch (this.state) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                // The new value must be a non-null Boolean; null throws NullPointerException when
                // unboxed.
                boolean showError = (Boolean) newValue;
                ((Boolean) oldValue).booleanValue();
                ActionInputFilePasswordDialog dialog = (ActionInputFilePasswordDialog) this.owner;
                // Before the view exists or after it is gone, the write is still stored but the
                // error text is left untouched.
                if (dialog.isAdded() && dialog.getView() != null) {
                    ((BottomSheetActionInputFilePasswordBinding) dialog.getBinding()).edtFilePasswordLayout.setError(showError ? dialog.getString(R.string.err_incorrect_password) : null);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                break;
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
