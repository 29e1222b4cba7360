/*
 * Wraps one of three fragment actions that take a String as a one-argument Kotlin function. Kind 0
 * speaks, kind 1 copies, and every other kind goes to onResultTextClick.
 */
package com.dortalor.android.datasourceadapter.phrasedetail;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment;

public final class PhraseDetailFragmentStringCallback implements Function1 {
    public final int kind;
    public final PhraseDetailFragment fragment;

    public PhraseDetailFragmentStringCallback(PhraseDetailFragment phraseDetailFragment, int i6) {
        this.kind = i6;
        this.fragment = phraseDetailFragment;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        // Whatever the fragment method returns is passed back unchanged as the invoke result.
        switch (this.kind) {
            case 0:
                return PhraseDetailFragment.onSpeakClick(this.fragment, (String) obj);
            case 1:
                return PhraseDetailFragment.onCopyClick(this.fragment, (String) obj);
            default:
                return PhraseDetailFragment.onResultTextClick(this.fragment, (String) obj);
        }
    }
}
