/*
 * Keeps one select-history row: the HeaderCardBinding whose root serves as the item view, and the
 * SelectHistoryAdapter whose listener is called by the row's click action, set in
 * onBindViewHolder.
 */
package com.dortalor.android.datasourceadapter.selecthistory;

import com.dortalor.android.datasourceadapter.binding.HeaderCardBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class SelectHistoryViewHolder extends BaseViewHolder {
    public final SelectHistoryAdapter adapter;
    public final HeaderCardBinding binding;

    public SelectHistoryViewHolder(SelectHistoryAdapter adapter, HeaderCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
