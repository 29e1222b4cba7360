/*
 * Runs one of three TranslatorFragment actions when executed, chosen by the switcher fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;

public final class TranslatorRunnable implements Runnable {

    public final int switcher;
    public final TranslatorFragment fragment;

    public TranslatorRunnable(TranslatorFragment fragment, int switcher) {
        this.switcher = switcher;
        this.fragment = fragment;
    }

    public final void run() {
        // Switcher 0 handles focus gain and 1 handles paste. Every other value runs the phrase
        // action.
        switch (this.switcher) {
            case 0:
                TranslatorFragment.onInputFocusGained(this.fragment);
                return;
            case 1:
                TranslatorFragment.forwardActionPaste(this.fragment);
                return;
            default:
                TranslatorFragment.handlePhraseAction(this.fragment);
                return;
        }
    }
}
