/*
 * One two-argument function whose kind chooses among unrelated handlers, with target as the object
 * each handler works on. Kinds 0–5, 8 and 9 forward both arguments to a static handler on a
 * fragment or activity. Kinds 6 and 7 search a character sequence for delimiters and return an
 * (index, length) pair or null. Any kind of 10 or above compares two rectangles for a floating
 * view model. Every branch casts without checking, so the caller must pair each kind with a
 * matching target and argument types.
 */
package com.dortalor.android.datasourceadapter.onboarding;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.dortalor.android.datasourceadapter.functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.ranges.IndexRange;
import com.dortalor.android.datasourceadapter.ranges.Progression;
import com.dortalor.android.datasourceadapter.text.StringSplitter;
import com.dortalor.android.datasourceadapter.text.StringsKt;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;
import com.dortalor.app.translate_3.model.ConversationModel;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment;
import com.dortalor.app.translate_3.presentation.onboarding.OnboardingParentFm;
import com.dortalor.app.translate_3.presentation.phrase.PhraseFragment;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ListenerDispatcher implements SuspendFunction2 {
    public final int kind;
    /**
     * Its type depends on kind: a fragment or activity for the forwarding kinds, a char array for
     * kind 6, a list of strings for kind 7, and a TranslatorFloatViewModel for kinds 10 and up.
     */
    public final Object target;

    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Result-listener kinds receive the request key as a String and the result Bundle.
                // The click kinds 1 and 2 receive the clicked model and its Integer position.
                return OnboardingParentFm.onFragmentResult((OnboardingParentFm) this.target, (String) obj, (Bundle) obj2);
            case 1:
                return PhraseFragment.onPhraseClick((PhraseFragment) this.target, (PhraseDetailModel) obj, ((Integer) obj2).intValue());
            case 2:
                return ConversationFragment.onConversationClick((ConversationFragment) this.target, (ConversationModel) obj, ((Integer) obj2).intValue());
            case 3:
                return TranslateRealTimeFragment.onFragmentResult((TranslateRealTimeFragment) this.target, (String) obj, (Bundle) obj2);
            case 4:
                return PreviewFileFragment.onFragmentResult((PreviewFileFragment) this.target, (String) obj, (Bundle) obj2);
            case 5:
                return QuickTranslateFragment.onFragmentResult((QuickTranslateFragment) this.target, (String) obj, (Bundle) obj2);
            case 6:
                // Kind 6 searches from startIndex for any of the target's characters, so a match
                // is one character long and the pair's second value is fixed at 1. Example: if
                // indexOfAny reports 4, the result is (4, 1), and a negative index returns null.
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                int index = StringSplitter.indexOfAny(charSequence, (char[]) this.target, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(index), 1);
            case 7:
                CharSequence charSequence2 = (CharSequence) obj;
                int position = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                Collection collection = (Collection) (List) this.target;
                Pair match = null;
                // With exactly one delimiter, the search goes to StringSplitter.indexOf, and any
                // found index is paired with that delimiter.
                if (collection.size() == 1) {
                    String delimiter = (String) kotlin.collections.a.B0((Iterable) collection);
                    int found = StringSplitter.indexOf(charSequence2, delimiter, position, false, 4);
                    if (found >= 0) {
                        match = new Pair(Integer.valueOf(found), delimiter);
                    }
                } else {
                    // A negative start is clamped to 0 so the range below begins inside the text.
                    if (position < 0) {
                        position = 0;
                    }
                    // Positions run from position to the range's last value in steps of
                    // range.step. If position already lies past last, neither loop runs and the
                    // result stays null.
                    Progression range = new IndexRange(position, charSequence2.length(), 1);
                    boolean isString = charSequence2 instanceof String;
                    int step = range.step;
                    int last = range.last;
                    // Tries every delimiter at each position until one of them matches
                    if (isString) {
                        // The loop is entered only when the start lies on the correct side of last
                        // for the step's sign.
                        if ((step > 0 && position <= last) || (step < 0 && last <= position)) {
                            while (true) {
                                Iterator it = collection.iterator();
                                String matched = null;
                                while (it.hasNext()) {
                                    String candidate = (String) it.next();
                                    String text = (String) charSequence2;
                                    // Candidates are tried in list order and the first hit wins.
                                    // For delimiters ["a", "ab"] at a position holding "ab", the
                                    // match is "a", of length 1.
                                    if (StringsKt.regionMatches(0, position, candidate.length(), candidate, text, false)) {
                                        matched = candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new Pair(Integer.valueOf(position), matched);
                                    break;
                                }
                                // Checking for last before stepping stops position from running
                                // past the range.
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                    } else if ((step > 0 && position <= last) || (step < 0 && last <= position)) {
                        while (true) {
                            Iterator it = collection.iterator();
                            String matched = null;
                            while (it.hasNext()) {
                                String candidate = (String) it.next();
                                // Non-String sequences use StringSplitter.regionMatches but keep
                                // the same first-match-in-list-order rule.
                                if (StringSplitter.regionMatches(candidate, 0, charSequence2, position, candidate.length(), false)) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            if (matched != null) {
                                match = new Pair(Integer.valueOf(position), matched);
                                break;
                            }
                            if (position == last) {
                                break;
                            }
                            position += step;
                        }
                    }
                }
                if (match != null) {
                    // The matched string is reduced to its length, giving the same (index, length)
                    // shape as kind 6. For example, "--" found at 7 yields (7, 2).
                    return new Pair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            case 8:
                // Here the Integer position comes first and the View second, the reverse of the
                // click kinds.
                return BackgroundProcessTextActivity.onItemSelected((BackgroundProcessTextActivity) this.target, ((Integer) obj).intValue(), (View) obj2);
            case 9:
                return TranslatorFragment.onFragmentResult((TranslatorFragment) this.target, (String) obj, (Bundle) obj2);
            default:
                Rect rect = (Rect) obj;
                Rect rect2 = (Rect) obj2;
                TranslatorFloatViewModel translatorFloatViewModel = (TranslatorFloatViewModel) this.target;
                // areEqual compares the second rectangle with fullScreenRect by value.
                boolean isFullScreen = Intrinsics.areEqual(rect2, translatorFloatViewModel.fullScreenRect);
                // Both center offsets must be under 10. Centers (100, 200) and (105, 195) count as
                // too close, but (100, 200) and (110, 200) do not, since 10 is not less than 10.
                boolean isTooClose = Math.abs(rect2.centerX() - rect.centerX()) < 10 && Math.abs(rect2.centerY() - rect.centerY()) < 10;
                translatorFloatViewModel.debugLog("isFullScreen = " + isFullScreen + ", isTooClose = " + isTooClose);
                // True only when the second rectangle is not fullScreenRect and its center lies
                // within that tolerance of the first one's.
                return Boolean.valueOf((isFullScreen || !isTooClose) ? false : true);
        }
    }
}
