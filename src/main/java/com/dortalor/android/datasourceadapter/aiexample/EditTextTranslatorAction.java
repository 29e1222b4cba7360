/*
 * Kotlin click callback for an EditTextTranslator with two modes, set by which constructor is
 * called. Mode 0 forwards the translator, the callback and the clicked view to
 * EditTextTranslator.clickClearText. Mode 1 reads the current input text and passes it as a String
 * to the callback. Each invoke returns Unit.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dortalor.android.datasourceadapter.binding.EditTextBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;

public final class EditTextTranslatorAction implements Function1<View, Unit> {
    /**
     * Set only by the constructors, and argument order decides it: (callback, translator) gives 1
     * and (translator, callback) gives 0.
     */
    public final int mode;
    public final Function1 callback;
    public final EditTextTranslator translator;

    public EditTextTranslatorAction(Function1 callback, EditTextTranslator editTextTranslator) {
        this.mode = 1;
        this.callback = callback;
        this.translator = editTextTranslator;
    }

    public EditTextTranslatorAction(EditTextTranslator editTextTranslator, Function1 callback) {
        this.mode = 0;
        this.translator = editTextTranslator;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(View p0) {
        Unit unit = Unit.INSTANCE;
        Function1 f = this.callback;
        EditTextTranslator translator = this.translator;

        switch (this.mode) {
            default: {
                View it = p0;
                // Mode 1 rejects a null view with a NullPointerException before the binding is
                // read.
                Intrinsics.checkNotNullParameter(it, "it");
                EditTextBinding binding = translator.getBinding();
                // An unset binding throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null Editable into the text null, so the callback always
                // receives a non-null String.
                f.invoke(String.valueOf(((AppCompatEditText) binding.editTextToTranslate).getText()));
                break;
            }
            case 0:
                EditTextTranslator.clickClearText(translator, f, p0);
                break;
        }

        return unit;
    }
}
