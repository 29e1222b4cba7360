/*
 * A TextWatcher whose kind picks the screen that reacts to edits, with target holding that screen
 * or binding. All work happens in afterTextChanged: kind 1 clears a password error, 2 runs a
 * phrase search, 3 runs a language search, and 6 refreshes a feedback button. Kind 0 and any value
 * not listed do nothing. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dortalor.android.datasourceadapter.feedback.FeedbackUiState;
import com.dortalor.android.datasourceadapter.phrase.PhraseSearchAdapter;
import kotlin.text.StringsKt;
import com.dortalor.app.translate_3.databinding.BottomSheetActionInputFilePasswordBinding;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment;
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel;

import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * kind also fixes target's type: BottomSheetActionInputFilePasswordBinding for 1,
     * PhraseFragment for 2, DownloadLanguageFragment for 3, and FeedbackFragment for 6.
     */
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void hookEditableA(Editable editable) {}

    private final void hookEditableB(Editable editable) {}

    private final void hookTextC(int start, int count, int after, CharSequence s) {}

    private final void hookTextD(int start, int count, int after, CharSequence s) {}

    private final void hookTextE(int start, int count, int after, CharSequence s) {}

    private final void hookTextF(int start, int count, int after, CharSequence s) {}

    private final void hookTextG(int start, int count, int after, CharSequence s) {}

    private final void hookTextH(int start, int count, int after, CharSequence s) {}

    private final void hookTextI(int start, int count, int after, CharSequence s) {}

    private final void hookTextJ(int start, int count, int after, CharSequence s) {}

    private final void hookTextK(int start, int count, int after, CharSequence s) {}

    private final void hookTextL(int start, int count, int after, CharSequence s) {}

    private final void hookTextM(int start, int count, int after, CharSequence s) {}

    private final void hookTextN(int start, int count, int after, CharSequence s) {}

    private final void hookTextO(int start, int count, int after, CharSequence s) {}

    private final void hookTextP(int start, int count, int after, CharSequence s) {}

    private final void hookTextQ(int start, int count, int after, CharSequence s) {}

    private final void hookTextR(int start, int count, int after, CharSequence s) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // The text is trimmed before the length check, so input made only of whitespace
                // leaves the error showing, while any other character clears it.
                if (StringsKt.trim(String.valueOf(s)).toString().length() > 0) {
                    ((BottomSheetActionInputFilePasswordBinding) this.target).edtFilePasswordLayout.setError(null);
                    return;
                }
                return;
            case 2:
                PhraseFragment phraseFragment = (PhraseFragment) this.target;
                PhraseSearchAdapter searchPhraseAdapter = phraseFragment.getSearchPhraseAdapter();
                String string = String.valueOf(s);
                // The adapter gets the text as typed, while the view model and the layout get a
                // lowercase copy. Typing "Hello" stores "Hello" in searchQuery and searches for
                // "hello".
                searchPhraseAdapter.searchQuery = string;
                PhraseViewModel viewModel = phraseFragment.getViewModel();
                String string2 = String.valueOf(s);
                // Locale.ROOT keeps lowercasing the same on every device locale; under a Turkish
                // locale, "I" would otherwise lowercase to a dotless i.
                String lowerCase = string2.toLowerCase(Locale.ROOT);
                viewModel.searchPhrase(lowerCase);
                String lowerCase2 = String.valueOf(s).toLowerCase(Locale.ROOT);
                phraseFragment.handleShowLayoutSearch(lowerCase2);
                return;
            case 3:
                DownloadLanguageFragment downloadLanguageFragment = (DownloadLanguageFragment) this.target;
                // Every edit logs tracking and sets the searching flag to true before the search
                // runs.
                downloadLanguageFragment.logSearchLanguageTracking();
                downloadLanguageFragment.getViewModel().updateSearchingState(true);
                TranslateOfflineViewModel viewModel2 = downloadLanguageFragment.getViewModel();
                String lowerCase3 = String.valueOf(s).toLowerCase(Locale.ROOT);
                viewModel2.searchLanguage(lowerCase3);
                return;
            case 6:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                // The edited text is not read here; the button state comes from the view model's
                // current ui state, cast to FeedbackUiState.
                feedbackFragment.handleEnableButton((FeedbackUiState) feedbackFragment.getViewModel().getUiState().getValue());
                return;
            default:
                // Kinds 4, 5 and the channel kinds are held in the piece SearchTextWatcher.2.
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every kind returns at once, so edits are acted on only after the text has changed.
        switch (this.kind) {
            // Kinds 0 and 7 are held in the piece SearchTextWatcher.2.
            default:
                return;
        }
    }
}
