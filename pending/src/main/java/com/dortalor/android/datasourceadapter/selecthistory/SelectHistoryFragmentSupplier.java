/*
 * Function0 that calls a static SelectHistoryFragment method chosen by mode and returns its
 * result: mode 0 returns what confirmDelete returns, and every other value, negative ones
 * included, returns what createAdapter returns.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryFragment;

import kotlin.jvm.functions.Function0;

public final class SelectHistoryFragmentSupplier implements Function0 {
    public final SelectHistoryFragment fragment;
    public final int mode;

    public SelectHistoryFragmentSupplier(SelectHistoryFragment selectHistoryFragment, int i) {
        this.mode = i;
        this.fragment = selectHistoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return SelectHistoryFragment.confirmDelete(this.fragment);
            default: return SelectHistoryFragment.createAdapter(this.fragment);
        }
    }
}
