/*
 * A one-argument function bound to a phrase fragment that routes its argument to one of seven
 * static PhraseFragment handlers, chosen by selector id. Selectors 0, 2 and 3 expect a clicked
 * View, 1 a PhraseModel, and 4, 5 and the default a String. Passing any other type throws
 * ClassCastException at the cast.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.model.PhraseModel;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;

public final class PhraseFragmentCallback implements Function1 {
    public final int $selectorId;
    public final PhraseFragment fragment;

    public PhraseFragmentCallback(PhraseFragment phraseFragment, int i) {
        this.$selectorId = i;
        this.fragment = phraseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$selectorId) {
            case 0:
                return PhraseFragment.onBackClick(this.fragment, (View) obj);
            case 1:
                return PhraseFragment.onTopicClick(this.fragment, (PhraseModel) obj);
            case 2:
                return PhraseFragment.onTranslatorClick(this.fragment, (View) obj);
            case 3:
                return PhraseFragment.onClearSearchClick(this.fragment, (View) obj);
            case 4:
                return PhraseFragment.speakPhrase(this.fragment, (String) obj);
            case 5:
                return PhraseFragment.copyPhrase(this.fragment, (String) obj);
            default:
                return PhraseFragment.sharePhrase(this.fragment, (String) obj);
        }
    }
}
