/*
 * Sends focus changes to one of six branches, chosen by the selector id fixed at construction; the
 * target's type must match that selector or the cast throws ClassCastException. Selector 0 and the
 * default go to static focus handlers on the phrase and translator fragments. Selector 1 passes
 * the new focus state to a function, and 2 refreshes a search field's icon. Selector 3 records
 * focus on a container holder, and 4 shows the keyboard when focus is gained.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.android.datasourceadapter.textfield.ContainerHolder;
import com.dortalor.android.datasourceadapter.textfield.SearchFieldHolder;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.widget.EditTextTranslator;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final Object target;
    public final int $selectorId;

    public FocusChangeHandler(Object obj, int i) {
        this.$selectorId = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object target = this.target;
        switch (this.$selectorId) {
            case 0:
                PhraseFragment.onSearchFocusChanged((PhraseFragment) target, view, z);
                return;
            case 1: {
                int i = EditTextTranslator.DEFAULT_FLAG;
                Boolean boolValueOf = Boolean.valueOf(z);
                ((Function1) target).invoke(boolValueOf);
                return;
            }
            case 2: {
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) target;
                searchFieldHolder.updateIcon(searchFieldHolder.shouldShowIcon());
                return;
            }
            case 3: {
                ContainerHolder containerHolder = (ContainerHolder) target;
                containerHolder.hasFocus = z;
                containerHolder.refreshState();
                // Losing focus also unchecks the holder and clears popupDirty. Gaining focus
                // leaves both as they were.
                if (!z) {
                    containerHolder.setChecked(false);
                    containerHolder.popupDirty = false;
                }
                return;
            }
            case 4:
                // Only gaining focus shows the keyboard; losing focus does nothing in this branch.
                if (z) {
                    ((BackgroundProcessTextActivity) target).showKeyBoard();
                }
                return;
            default:
                TranslatorFragment.onViewFocusChange((TranslatorFragment) target, view, z);
                return;
        }
    }
}
