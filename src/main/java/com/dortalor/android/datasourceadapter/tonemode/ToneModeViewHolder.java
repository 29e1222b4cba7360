/*
 * Holds one tone-mode row. It passes the binding's root, cast to LinearLayoutCompat, up as the
 * item view, and keeps the adapter and binding for onBindViewHolder to read.
 */
package com.dortalor.android.datasourceadapter.tonemode;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.ProgressSwitchBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ToneModeViewHolder extends BaseViewHolder {
    public final ToneModeAdapter adapter;
    public final ProgressSwitchBinding binding;

    public ToneModeViewHolder(ToneModeAdapter toneModeAdapter, ProgressSwitchBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.adapter = toneModeAdapter;
        this.binding = binding;
    }
}
