/*
 * Routes a click from the select-feature screen to one of two static handlers of
 * SelectFeatureFragment. The type fixed at construction picks the handler, which receives the
 * fragment and the clicked view.
 */
package com.dortalor.android.datasourceadapter.selectfeature;

import android.view.View;

import com.dortalor.android.datasourceadapter.functions.SingleArgFunction;
import com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureFragment;

public final class SelectFeatureCallback implements SingleArgFunction {
    public final int type;
    public final SelectFeatureFragment fragment;

    public SelectFeatureCallback(SelectFeatureFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Type 0 goes to the skip handler. Every other value, not only 1, goes to the start
        // handler.
        switch (type) {
            case 0:
                return SelectFeatureFragment.onSkipClick(fragment, (View) o);
            default:
                return SelectFeatureFragment.onStartClick(fragment, (View) o);
        }
    }
}
