/*
 * Routes a view click to one of three static DetailDictionaryFragment handlers through the
 * one-argument ParamFunction interface, chosen by the index fixed at construction.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

import android.view.View;

import com.dortalor.android.datasourceadapter.functions.ParamFunction;
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment;

public final class DetailFragmentClickHandler implements ParamFunction {
    public final int index;
    public final DetailDictionaryFragment fragment;

    public DetailFragmentClickHandler(DetailDictionaryFragment detailDictionaryFragment, int index) {
        this.index = index;
        this.fragment = detailDictionaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 calls onBackClick, 1 onFavoriteClick and any other value onSpeakClick; the
        // argument is cast to View, so a non-View argument throws ClassCastException, while null
        // passes the cast.
        switch (this.index) {
            case 0:
                return DetailDictionaryFragment.onBackClick(this.fragment, (View) obj);
            case 1:
                return DetailDictionaryFragment.onFavoriteClick(this.fragment, (View) obj);
            default:
                return DetailDictionaryFragment.onSpeakClick(this.fragment, (View) obj);
        }
    }
}
