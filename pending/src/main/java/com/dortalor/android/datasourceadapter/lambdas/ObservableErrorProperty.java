package com.dortalor.android.datasourceadapter.lambdas;

import com.dortalor.android.datasourceadapter.binding.ActionInputFilePasswordDialogBinding;
import com.dortalor.android.datasourceadapter.intrinsics.Intrinsics;
import com.dortalor.android.datasourceadapter.properties.ReadWriteDelegate;
import com.dortalor.android.datasourceadapter.reflect.KPropertyRef;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog;
import com.translater.language.translator.voice.photo.R;

/**
 * Property delegate whose state picks its behaviour. In state 0 it mirrors a Boolean into the
 * password dialog's error text. In state 1 it refuses writes while the owner's a_3 flag is set.
 */
public final class ObservableErrorProperty implements ReadWriteDelegate {
    public Object value;
    public Object owner;
    public int state;

    public ObservableErrorProperty(Object initialValue) {
        this.value = initialValue;
    }

    public ObservableErrorProperty(Object initialValue, kotlin.reflect.jvm.internal.impl.renderer.c options) {
        this(initialValue);
        this.state = 1;
        this.owner = options;
    }

    public ObservableErrorProperty(ActionInputFilePasswordDialog dialog) {
        // It starts as false, so no incorrect-password error is shown at first.
        this(Boolean.FALSE);
        this.state = 0;
        this.owner = dialog;
    }

    public final Object getValue(KPropertyRef property, Object thisRef) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KPropertyRef property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = this.value;

        switch (this.state) {
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                // This check runs before the assignment, so a rejected write leaves the old value
                // in place.
                if (((kotlin.reflect.jvm.internal.impl.renderer.c) this.owner).a_3) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                break;
        }

        this.value = newValue;
        switch (this.state) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                boolean showError = (Boolean) newValue;
                ((Boolean) oldValue).booleanValue();
                ActionInputFilePasswordDialog dialog = (ActionInputFilePasswordDialog) this.owner;
                // While the dialog is detached or has no view, the value is still stored but the
                // error text is not updated. A later attach does not replay it.
                if (dialog.isAdded() && dialog.getView() != null) {
                    ((ActionInputFilePasswordDialogBinding) dialog.getBinding()).inputLayoutPassword.setError(showError ? dialog.getString(R.string.err_incorrect_password) : null);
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
