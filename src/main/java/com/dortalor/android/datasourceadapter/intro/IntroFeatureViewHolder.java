/*
 * Holds a TextsSwitchBinding for one intro page and passes the binding's root to RecyclerView as
 * the item view, so the adapter can bind through the binding's views.
 */
package com.dortalor.android.datasourceadapter.intro;

import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class IntroFeatureViewHolder extends RecyclerView.ViewHolder {
    public final TextsSwitchBinding binding;

    public IntroFeatureViewHolder(TextsSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
