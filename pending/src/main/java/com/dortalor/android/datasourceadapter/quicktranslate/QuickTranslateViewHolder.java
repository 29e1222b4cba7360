package com.dortalor.android.datasourceadapter.quicktranslate;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.z5.z0;

/**
 * Keeps the row binding and the owning adapter together, so binding code can read the adapter's
 * showTimes flag.
 */
public final class QuickTranslateViewHolder extends z0 {
    public final QuickTranslateAdapter adapter;
    public final MultiLayoutBinding binding;

    public QuickTranslateViewHolder(QuickTranslateAdapter quickTranslateAdapter, MultiLayoutBinding multiLayoutBinding) {
        // The binding's container becomes the holder's root view.
        super((LinearLayoutCompat)multiLayoutBinding.container);
        this.adapter = quickTranslateAdapter;
        this.binding = multiLayoutBinding;
    }
}
