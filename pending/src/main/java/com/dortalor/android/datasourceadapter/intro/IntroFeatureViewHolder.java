package com.dortalor.android.datasourceadapter.intro;

import com.dortalor.android.datasourceadapter.binding.TextsSwitchBinding;
import com.dortalor.android.datasourceadapter.z5.z0;

/**
 * Holds the binding so the adapter can fill its views when binding a row.
 */
public final class IntroFeatureViewHolder extends z0 {
    public final TextsSwitchBinding binding;

    public IntroFeatureViewHolder(TextsSwitchBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
