package com.dortalor.android.datasourceadapter.animation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.dortalor.android.datasourceadapter.binding.ActionInputFilePasswordDialogBinding;
import com.dortalor.android.datasourceadapter.binding.SearchInputBinding;
import com.dortalor.android.datasourceadapter.channels.ChannelSink;
import com.dortalor.android.datasourceadapter.feedback.FeedbackUiState;
import com.dortalor.android.datasourceadapter.phrase.PhraseSearchAdapter;
import com.dortalor.android.datasourceadapter.text.StringSplitter;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel;
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackFragment;
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment;
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel;

import java.util.Locale;

/**
 * `kind` picks the target type and the callback that acts. Kinds 0 and 7 act only in
 * onTextChanged, kinds 1–6 only in afterTextChanged. Any kind outside 0–7 sends the text to the
 * channel.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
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
        int i = this.kind;
        switch (i) {
            case 4:
                SearchInputBinding binding = (SearchInputBinding) this.target;
                View btnClose = binding.btnClose;
                // Visibility 0 is VISIBLE and 8 is GONE. Close shows only for non-empty text and
                // the microphone only for empty text, so exactly one of them is visible. The
                // checks skip redundant setVisibility calls.
                if (String.valueOf(s).length() > 0) {
                    if (btnClose.getVisibility() != 0) {
                        btnClose.setVisibility(0);
                    }
                } else if (btnClose.getVisibility() != 8) {
                    btnClose.setVisibility(8);
                }
                View btnMicrophone = binding.btnMicrophone;
                if (String.valueOf(s).length() == 0) {
                    if (btnMicrophone.getVisibility() != 0) {
                        btnMicrophone.setVisibility(0);
                        return;
                    }
                    return;
                }
                if (btnMicrophone.getVisibility() != 8) {
                    btnMicrophone.setVisibility(8);
                    return;
                }
                return;
            case 5:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.u(!textInputLayout.P1, false);
                // n runs only when k is set, and v only when s is set, both after u.
                if (textInputLayout.k) {
                    textInputLayout.n(s);
                }
                if (textInputLayout.s) {
                    textInputLayout.v(s);
                    return;
                }
                return;
            default:
                if (i < 0 || i > 7) {
                    ((kotlinx.coroutines.channels.c) ((ChannelSink) this.target)).e(String.valueOf(s));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No kind reacts before a change.
        int i = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((SearchView) this.target).k.setVisibility(s.length() > 0 ? 0 : 8);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) this.target;
                // o1 is read from p's text, not from `s`. w shows only when n1 is set, t0 is not
                // set and the text is empty. In that case u is hidden, and in every other case u
                // is left as it is.
                searchView.o1 = searchView.p.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.o1);
                searchView.x(!isEmpty);
                int visibility = 8;
                if (searchView.n1 && !searchView.t0 && isEmpty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                s.toString();
            // Kind 7 falls through to here, which only returns.
            default:
                return;
        }
    }
}
