/*
 * Turns a click on a View into one of three static onViewCreated handlers of
 * SaveTranslateFragment. The kind given at construction chooses the handler, and invoke() casts
 * its argument to View and passes it with the stored fragment.
 */
package com.dortalor.android.datasourceadapter.history;

import android.view.View;

import com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment;

public final class SaveTranslateClickListener implements com.dortalor.android.datasourceadapter.ux.a {

    // Selects which click action this instance runs.
    public final int kind;
    public final SaveTranslateFragment fragment;

    public SaveTranslateClickListener(SaveTranslateFragment saveTranslateFragment, int i) {
        this.kind = i;
        this.fragment = saveTranslateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
               return SaveTranslateFragment.onViewCreated$lambda$3$lambda$0(this.fragment, (View) obj);
            case 1:
                return SaveTranslateFragment.onViewCreated$lambda$3$lambda$1(this.fragment, (View) obj);
            // Kinds other than 0 and 1 all reach this third handler.
            default:
                return SaveTranslateFragment.onViewCreated$lambda$3$lambda$2(this.fragment, (View) obj);
        }
    }
}
