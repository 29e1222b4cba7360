/*
 * Binds a DictionaryFragment and one DictionaryModel into a no-argument callback, so the model to
 * play is fixed when the instance is built; invoke plays US audio when functionId is 0 and UK
 * audio otherwise.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import com.dortalor.app.translate_3.domain.model.DictionaryModel;
import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;

import kotlin.jvm.functions.Function0;

public final class DictionaryModelSupplier implements Function0 {
    public final int functionId;
    public final DictionaryFragment fragment;
    public final DictionaryModel model;

    public DictionaryModelSupplier(DictionaryFragment dictionaryFragment, DictionaryModel dictionaryModel, int functionId) {
        this.functionId = functionId;
        this.fragment = dictionaryFragment;
        this.model = dictionaryModel;
    }

    @Override
    public final Object invoke() {
        switch (this.functionId) {
            case 0:
                return DictionaryFragment.playUsAudio$lambda$35(this.fragment, this.model);
            // Any nonzero selector, negative ones included, picks UK audio.
            default:
                return DictionaryFragment.playUkAudio$lambda$34(this.fragment, this.model);
        }
    }
}
