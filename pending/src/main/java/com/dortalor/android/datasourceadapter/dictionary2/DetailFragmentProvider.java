/*
 * Supplies, through Kotlin's no-argument function interface, the result of one of three static
 * DetailDictionaryFragment producer methods, picked by the index fixed at construction.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment;

import kotlin.jvm.functions.Function0;

public final class DetailFragmentProvider implements Function0 {
    public final int index;
    public final DetailDictionaryFragment fragment;

    public DetailFragmentProvider(DetailDictionaryFragment detailDictionaryFragment, int index) {
        this.index = index;
        this.fragment = detailDictionaryFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields ownerProducer, 1 storeProducer and any other value factoryProducer; the
        // helper runs on each invoke, not once at construction.
        switch (this.index) {
            case 0:
                return DetailDictionaryFragment.ownerProducer(this.fragment);
            case 1:
                return DetailDictionaryFragment.storeProducer(this.fragment);
            default:
                return DetailDictionaryFragment.factoryProducer(this.fragment);
        }
    }
}
