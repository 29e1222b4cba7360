/*
 * Wraps a call on a HistoryDictionaryFragment as a Kotlin Function0, so the fragment's adapter or
 * its ads banner view is built only when invoke runs.
 */
package com.dortalor.android.datasourceadapter.historydictionary;

import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment;

import kotlin.jvm.functions.Function0;

public final class HistoryLoaderFunction implements Function0 {

    public final int variant;
    public final HistoryDictionaryFragment fragment;

    public HistoryLoaderFunction(HistoryDictionaryFragment historyDictionaryFragment, int variant) {
        this.variant = variant;
        this.fragment = historyDictionaryFragment;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 builds the adapter; every other value, including negatives, builds the
        // banner view.
        switch (this.variant) {
            case 0:
                return HistoryDictionaryFragment.createAdapter(this.fragment);
            default:
                return HistoryDictionaryFragment.createAdsBannerView(this.fragment);
        }
    }
}
