/*
 * Wraps a copy or share action for one dictionary entry as a Kotlin no-argument function, so it
 * can be passed around and run later. The index fixed at construction decides which static
 * DetailDictionaryFragment helper invoke calls.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment;

import kotlin.jvm.functions.Function0;

public final class DetailDictionaryInvoker implements Function0 {
    public final int index;
    public final DetailDictionaryFragment fragment;
    public final DictionaryModel dictionaryModel;

    public DetailDictionaryInvoker(DetailDictionaryFragment detailDictionaryFragment, DictionaryModel dictionaryModel, int index) {
        this.index = index;
        this.fragment = detailDictionaryFragment;
        this.dictionaryModel = dictionaryModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 copies; every other value, including 1 or a negative number, shares.
        switch (this.index) {
            case 0:
                return DetailDictionaryFragment.copyDictionary(this.fragment, this.dictionaryModel);
            default:
                return DetailDictionaryFragment.shareDictionary(this.fragment, this.dictionaryModel);
        }
    }
}
