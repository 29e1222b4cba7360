/*
 * Exposes two no-argument fragment actions as a Kotlin Function0 so they can be handed around as
 * callbacks. Kind 0 swaps the languages, and any other kind calls popBack.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;

import kotlin.jvm.functions.Function0;

public final class PhraseDetailFragmentSupplier implements Function0 {
    public final int kind;
    public final PhraseDetailFragment fragment;

    public PhraseDetailFragmentSupplier(PhraseDetailFragment phraseDetailFragment, int i6) {
        this.kind = i6;
        this.fragment = phraseDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so kinds 1, 2 or negative values all pop back.
        switch (this.kind) {
            case 0:
                return PhraseDetailFragment.onSwapLanguageClick(this.fragment);
            default:
                return PhraseDetailFragment.popBack(this.fragment);
        }
    }
}
