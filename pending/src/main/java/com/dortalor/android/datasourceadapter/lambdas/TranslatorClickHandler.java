/*
 * One click listener that plays seven roles chosen by kind, with primary and secondary holding
 * whatever that role needs; each case casts them, so constructor arguments must match the kind or
 * the click throws ClassCastException. Kind 0 checks a password field and submits it, kinds 1 and
 * 2 pass an editor's text or a translation result to a callback, 3 forwards a chip click and
 * updates the chip, 4 toggles a list item's selection, 5 hands a row's tagged model to an image
 * picker, and any other kind dismisses a dialog and finishes a chain task.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.elnetec.core.dto.BaseCursorModel;
import com.google.android.material.textfield.TextInputLayout;
import com.dortalor.android.datasourceadapter.binding.ActionInputFilePasswordDialogBinding;
import com.dortalor.android.datasourceadapter.binding.EditTextBinding;
import com.dortalor.android.datasourceadapter.binding.ViewTranslateCompleteBinding;
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import com.dortalor.android.datasourceadapter.chain.ChainTask;
import com.dortalor.android.datasourceadapter.chip.ChipGroupItem;
import com.dortalor.android.datasourceadapter.chip.ChipGroupItemHolder;
import com.dortalor.android.datasourceadapter.cursor.CursorListAdapter;
import com.dortalor.android.datasourceadapter.cursor.ListPositionProvider;
import com.dortalor.android.datasourceadapter.cursorview.CursorViewHolder;
import com.dortalor.android.datasourceadapter.dialog.DialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.picker.SingleImagePickerCallback;
import com.dortalor.android.datasourceadapter.text.StringSplitter;
import com.dortalor.android.datasourceadapter.viewholder.BaseViewHolder;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete;
import com.translater.language.translator.voice.photo.R;

public final class TranslatorClickHandler implements View.OnClickListener {
    /**
     * The types of primary and secondary depend on kind; for kinds 1 and 2, primary is the
     * callback and secondary is the view that holds the text.
     */
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public TranslatorClickHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ActionInputFilePasswordDialogBinding binding = (ActionInputFilePasswordDialogBinding) primary;
                // The length is taken after trimming, so input of only spaces counts as empty: "
                // " trims to "", its length is 0, and the error is shown instead of submitting.
                int length = StringSplitter.trim(String.valueOf(binding.editPassword.getText())).toString().length();
                ActionInputFilePasswordDialog dialog = (ActionInputFilePasswordDialog) secondary;
                TextInputLayout inputLayout = binding.inputLayoutPassword;
                if (length == 0) {
                    inputLayout.setError(dialog.getString(R.string.err_please_input_password));
                } else {
                    inputLayout.setError(null);
                    Function1 onPasswordSubmit = dialog.onPasswordSubmit;
                    if (onPasswordSubmit != null) {
                        // The untrimmed text is submitted, so spaces around a password are kept;
                        // trimming only decided whether the field was empty. With no callback set,
                        // the click just clears the error.
                        onPasswordSubmit.invoke(String.valueOf(binding.editPassword.getText()));
                    }
                }
                break;
            }
            case 1: {
                EditTextBinding binding = ((EditTextTranslator) secondary).binding;
                // binding is unset until the view is set up; the Intrinsics call throws
                // UninitializedPropertyAccessException, and throw null only marks the branch as
                // ending for the Java compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = String.valueOf(((AppCompatEditText) binding.editText).getText());
                ((Function1) primary).invoke(text);
                break;
            }
            case 2: {
                // The event is recorded first, so it is logged even when binding is unset and the
                // lines below throw.
                AnalyticsTracker.trackEvent(14);
                ViewTranslateCompleteBinding binding = ((ViewTranslateComplete) secondary).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.textResult.getText().toString();
                ((Function1) primary).invoke(text);
                break;
            }
            case 3: {
                ChipGroupItem item = (ChipGroupItemHolder) primary;
                ((View.OnClickListener) secondary).onClick(view);
                item.updateState(1);
                break;
            }
            case 4: {
                BaseViewHolder holder = (ListPositionProvider) secondary;
                int position = holder.getPosition();
                CursorListAdapter adapter = (CursorListAdapter) primary;
                // Flip the item's flag, then refresh its row
                ((BaseCursorModel) adapter.getItem(position)).selected ^= true;
                // The position is read again rather than reused, and the adapter's observers are
                // asked to redraw exactly one row from there with a null payload, which rebinds
                // the whole row.
                int currentPosition = holder.getPosition();
                adapter.observable.notifyItemRangeChanged(currentPosition, 1, null);
                break;
            }
            case 5: {
                BaseCursorModel model = null;
                // A missing tag, null included, or a tag of any other type fails the instanceof
                // check, so the click is ignored when the row holds no model.
                Object tag = ((CursorViewHolder) primary).itemView.getTag();
                if (tag instanceof BaseCursorModel) {
                    model = (BaseCursorModel) tag;
                }
                if (model != null) {
                    ((SingleImagePickerCallback) secondary).invoke(model);
                }
                break;
            }
            default: {
                Dialog dialog = (DialogHolder) primary;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChainTask chainTask = (ChainTask) secondary;
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is dismissed before the chain task is told to finish, so anything
                // finish triggers runs after dismissal has begun.
                dialog.dismiss();
                chainTask.finish();
                break;
            }
        }
    }
}
