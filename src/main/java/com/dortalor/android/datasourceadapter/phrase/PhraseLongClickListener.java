package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import com.dortalor.app.translate_3.model.PhraseModel;

/**
 * Long-press on a phrase row hands the phrase model to the adapter's long-press callback.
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
        // The adapter's second callback takes the long press; the phrase screen passes one that does nothing.
        this.adapter.repository.invoke(this.phrase);
        // Returning true consumes the long press, so the view's click action does not also fire.
        return true;
    }
}
