/*
 * Keeps the translator input's action icons in step with its text. After each edit it shows the
 * paste icon only when the text is empty, passes the new text to textCallback, and shows the
 * clear, copy and speak icons only when text is present. The binding is fetched from the
 * translator again before each icon, and an unset binding throws
 * UninitializedPropertyAccessException. The before and during change hooks do nothing.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortalor.android.datasourceadapter.binding.EditTextBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;

public final class EditTextTranslatorWatcher implements TextWatcher {
    /**
     * Receives the full text after every change, after the paste icon is updated and before the
     * other three icons are.
     */
    public final Function1 textCallback;
    public final EditTextTranslator translator;

    public EditTextTranslatorWatcher(EditTextTranslator translator, Function1 textCallback) {
        this.translator = translator;
        this.textCallback = textCallback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditTextBinding binding = translator.getBinding();
        View it;
        boolean visible;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        it = (AppCompatTextView)binding.imvPaste;
        Intrinsics.checkNotNullExpressionValue(it, "imvPaste");
        // Here visible means empty text, so clearing the field shows paste, while the blocks below
        // hide clear, copy and speak. A null Editable becomes the string null of length 4 and
        // counts as non-empty.
        visible = (String.valueOf(editable).length() == 0);
        if (visible) {
            // Visibility is written only when it differs.
            if (it.getVisibility() != View.VISIBLE) {
                it.setVisibility(View.VISIBLE);
            }
        } else if (it.getVisibility() != View.GONE) {
            it.setVisibility(View.GONE);
        }

        String curCheck = String.valueOf(editable);
        // The callback runs in the middle of the icon updates, so it sees paste already updated
        // but clear, copy and speak still in their old state.
        textCallback.invoke(curCheck);
        // The binding is read again after the callback, so the updates below use whatever binding
        // the translator holds at that moment, and they throw if it is unset then.
        binding = translator.getBinding();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        it = (AppCompatImageView)binding.imgCloseTextInput;
        Intrinsics.checkNotNullExpressionValue(it, "imgCloseTextInput");
        // This is the opposite test to the paste icon: text of length 1 or more shows the clear
        // icon, and length 0 hides it with GONE.
        visible = (String.valueOf(editable).length() > 0);
        if (visible) {
            if (it.getVisibility() != View.VISIBLE) {
                it.setVisibility(View.VISIBLE);
            }
        } else if (it.getVisibility() != View.GONE) {
            it.setVisibility(View.GONE);
        }

        binding = translator.getBinding();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        it = (AppCompatImageView)binding.imvCopy;
        Intrinsics.checkNotNullExpressionValue(it, "imvCopy");
        // Copy follows the same rule as clear, so the two icons always end an edit in the same
        // state.
        visible = (String.valueOf(editable).length() > 0);
        if (visible) {
            if (it.getVisibility() != View.VISIBLE) {
                it.setVisibility(View.VISIBLE);
            }
        } else if (it.getVisibility() != View.GONE) {
            it.setVisibility(View.GONE);
        }

        binding = translator.getBinding();
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        it = (AppCompatImageView)binding.imvSpeak;
        Intrinsics.checkNotNullExpressionValue(it, "imvSpeak");
        // Speak also follows that rule; after this block exactly one of paste or the clear, copy
        // and speak trio is visible.
        visible = (String.valueOf(editable).length() > 0);
        if (visible) {
            if (it.getVisibility() != View.VISIBLE) {
                it.setVisibility(View.VISIBLE);
            }
        } else if (it.getVisibility() != View.GONE) {
            it.setVisibility(View.GONE);
        }
    }
    /**
     * Only afterTextChanged acts, so no work happens while the text is still changing.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

}
