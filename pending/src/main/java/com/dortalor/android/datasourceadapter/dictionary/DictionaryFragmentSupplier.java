/*
 * Adapts one DictionaryFragment to a no-argument callback: invoke passes the fragment to the
 * static function picked by functionId and returns its result, which for selectors 1 to 4 are the
 * functions named after the back action, the recent and favorite adapters and the player delegate.
 */
package com.dortalor.android.datasourceadapter.dictionary;

import com.dortalor.app.translate_3.presentation.dictionary.DictionaryFragment;

import kotlin.jvm.functions.Function0;

public final class DictionaryFragmentSupplier implements Function0 {
    public final int functionId;
    public final DictionaryFragment fragment;

    public DictionaryFragmentSupplier(DictionaryFragment dictionaryFragment, int functionId) {
        this.functionId = functionId;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.functionId) {
            case 0:
                return DictionaryFragment.lazyInit$lambda(this.fragment);
            case 1:
                return DictionaryFragment.navigateBackAction_delegate$lambda$9(this.fragment);
            case 2:
                return DictionaryFragment.recentAdapter_delegate$lambda$12(this.fragment);
            case 3:
                return DictionaryFragment.favAdapter_delegate$lambda$10(this.fragment);
            // Every selector other than 0 to 3 yields the player delegate.
            default:
                return DictionaryFragment.exoPlayer_delegate$lambda$16(this.fragment);
        }
    }
}
