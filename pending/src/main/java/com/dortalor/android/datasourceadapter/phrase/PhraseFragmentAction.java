/*
 * A no-argument function bound to a phrase fragment. Selector 0 builds the fragment's search
 * adapter, and any other selector runs onBackPressedFromAd; both return the static method's
 * result.
 */
package com.dortalor.android.datasourceadapter.phrase;

import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;

import kotlin.jvm.functions.Function0;

public final class PhraseFragmentAction implements Function0 {
    public final int $selectorId;
    public final PhraseFragment fragment;

    public PhraseFragmentAction(PhraseFragment phraseFragment, int i) {
        this.$selectorId = i;
        this.fragment = phraseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$selectorId) {
            case 0:
                return PhraseFragment.createSearchAdapter(this.fragment);
            default:
                return PhraseFragment.onBackPressedFromAd(this.fragment);
        }
    }
}
