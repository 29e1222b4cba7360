/*
 * Lets a single Kotlin Function0 class stand for many zero-argument TranslatorFragment callbacks.
 * Each instance captures a fragment and an index, and invoke dispatches on that index to one
 * static TranslatorFragment method. It passes the captured fragment and returns the method's
 * result unchanged. Both fields are final, so an instance keeps the same target for its whole
 * life.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;

import kotlin.jvm.functions.Function0;

/** Calls one of the fragment's static callbacks, chosen by index. */
public final class TranslatorFragmentInvoker implements Function0 {

    /**
     * Values 0 to 20 select a specific method; every other value, including negatives, selects
     * onShowRewardDialog.
     */
    public final int index;

    /**
     * Passed as the only argument to every target; it is not null-checked here.
     */
    public final TranslatorFragment fragment;

    public TranslatorFragmentInvoker(TranslatorFragment translatorFragment, int index) {
        super();
        this.index = index;
        this.fragment = translatorFragment;
    }

    /**
     * Example: index 4 calls onSwapLanguageClicked(fragment) and returns whatever that call
     * returns.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TranslatorFragment.onSwipeRight(this.fragment);
            case 1:
                return TranslatorFragment.getTranslateFileType(this.fragment);
            case 2:
                return TranslatorFragment.onTextRecognizedActionSuccess(this.fragment);
            case 3:
                return TranslatorFragment.setStartLanguageClickAction(this.fragment);
            case 4:
                return TranslatorFragment.onSwapLanguageClicked(this.fragment);
            case 5:
                return TranslatorFragment.onAudioRecordSheetShowingChanged(this.fragment);
            case 6:
                return TranslatorFragment.handleTextCopy(this.fragment);
            case 7:
                return TranslatorFragment.onDeferredAction(this.fragment);
            case 8:
                return TranslatorFragment.onCameraTextClickAction(this.fragment);
            case 9:
                return TranslatorFragment.onTranslateClickAction(this.fragment);
            case 10:
                return TranslatorFragment.finish(this.fragment);
            case 11:
                return TranslatorFragment.onDeferredResult(this.fragment);
            case 12:
                return TranslatorFragment.handleCameraClick2(this.fragment);
            case 13:
                return TranslatorFragment.onDeferredEvent(this.fragment);
            case 14:
                return TranslatorFragment.getDefaultTranslateType(this.fragment);
            case 15:
                return TranslatorFragment.onSwapLanguageClick2(this.fragment);
            case 16:
                return TranslatorFragment.onSwapLanguageClick(this.fragment);
            case 17:
                return TranslatorFragment.onSwapLanguageSecondClick(this.fragment);
            case 18:
                return TranslatorFragment.onAudioRecordLaunched(this.fragment);
            case 19:
                return TranslatorFragment.showRewardDialogAction(this.fragment);
            case 20:
                return TranslatorFragment.onRewardDialogDismiss(this.fragment);
            // Covers index 21 and every other value, such as 99 or -1, so no index makes this
            // switch throw; all of them call onShowRewardDialog.
            default:
                return TranslatorFragment.onShowRewardDialog(this.fragment);
        }
    }
}
