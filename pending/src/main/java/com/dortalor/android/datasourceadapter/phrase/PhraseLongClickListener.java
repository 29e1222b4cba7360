package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import com.dortalor.app.translate_3.model.PhraseModel;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;

/**
 * Long-press on a phrase row hands the phrase model to PhraseFragment.
 */
public final class PhraseLongClickListener implements View.OnLongClickListener {

    public final PhraseAdapter adapter;

    public final PhraseModel phrase;

    public PhraseLongClickListener(PhraseAdapter phraseAdapter, PhraseModel phraseModel) {
        this.adapter = phraseAdapter;
        this.phrase = phraseModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        PhraseFragment.onPhraseLongClick(this.phrase);
        // Returning true consumes the long press, so the view's click action does not also fire.
        return true;
    }
}
