package com.dortalor.android.datasourceadapter.uo;

import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import com.dortalor.android.datasourceadapter.z5.BaseViewHolder;

/**
 * Language row holder. It keeps its adapter to read the current selection.
 */
public final class LanguageViewHolder extends BaseViewHolder {
    public final TextsSwitchBinding binding;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter languageAdapter, TextsSwitchBinding textsSwitchBinding) {
        super(textsSwitchBinding.root);
        this.adapter = languageAdapter;
        this.binding = textsSwitchBinding;
    }
}
