/*
 * Adapts one DictionaryFragment to a one-argument callback: each instance holds the fragment and a
 * selector, and invoke forwards its argument to the fragment's static handler for that selector.
 * The argument is cast to DictionaryModel for selectors 0 and 5 and to View for all others, so a
 * caller must pass the type its selector expects or the cast throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import android.view.View;

import com.dortalor.android.datasourceadapter.function.Function1;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;

public final class DictionaryFragmentHandler implements Function1 {
    public final int functionId;
    public final DictionaryFragment fragment;

    public DictionaryFragmentHandler(DictionaryFragment dictionaryFragment, int functionId) {
        this.functionId = functionId;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return DictionaryFragment.onFavoriteItemClick$lambda$4(this.fragment, (DictionaryModel) obj);
            case 1:
                return DictionaryFragment.onFavoriteClick$lambda$2(this.fragment, (View) obj);
            case 2:
                return DictionaryFragment.onMicClick$lambda$1(this.fragment, (View) obj);
            case 3:
                return DictionaryFragment.onDailyWordClick$lambda$0(this.fragment, (View) obj);
            case 4:
                return DictionaryFragment.onSearchClick$lambda$3(this.fragment, (View) obj);
            case 5:
                return DictionaryFragment.onRecentItemClick$lambda$5(this.fragment, (DictionaryModel) obj);
            case 6:
                return DictionaryFragment.onSelectLanguageClick$lambda$6(this.fragment, (View) obj);
            // Any selector outside 0 to 6, negative ones included, falls through to the history
            // handler.
            default:
                return DictionaryFragment.onHistoryClick$lambda$7(this.fragment, (View) obj);
        }
    }
}
