/*
 * Adapts two fragment callbacks to one two-argument Kotlin function type, with the target picked
 * by the kind fixed at construction. Kind 0 forwards a PhraseDetailModel and an Integer to
 * onPhraseItemClick, and any other kind forwards a String and a Bundle to onLanguageChangedResult.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;

public final class PhraseDetailFragmentFunction2 implements Function2 {
    public final int kind;
    public final PhraseDetailFragment fragment;

    public PhraseDetailFragmentFunction2(PhraseDetailFragment phraseDetailFragment, int i6) {
        this.kind = i6;
        this.fragment = phraseDetailFragment;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast without checks, so a caller passing the wrong types for its kind gets
        // a ClassCastException.
        switch (this.kind) {
            case 0:
                return PhraseDetailFragment.onPhraseItemClick(this.fragment, (PhraseDetailModel) obj, (Integer) obj2);
            default:
                return PhraseDetailFragment.onLanguageChangedResult(this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}
