/*
 * Holder for one language row. Its binding supplies the texts and the check icon, and its adapter
 * reference lets bind read the current selectedLanguage.
 */
package com.dortalor.android.datasourceadapter.uo;

import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextsSwitchBinding binding;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter languageAdapter, TextsSwitchBinding textsSwitchBinding) {
        super(textsSwitchBinding.root);
        this.adapter = languageAdapter;
        this.binding = textsSwitchBinding;
    }
}
