/*
 * Row holder that keeps the view binding built in onCreateViewHolder and the adapter that created
 * it. Its item view is the binding's root.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class QuickTranslateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lets onBindViewHolder read showTimes and the listener from this holder's adapter.
     */
    public final QuickTranslateAdapter adapter;
    public final MultiLayoutBinding binding;

    public QuickTranslateViewHolder(QuickTranslateAdapter quickTranslateAdapter, MultiLayoutBinding multiLayoutBinding) {
        super((LinearLayoutCompat)multiLayoutBinding.root);
        this.adapter = quickTranslateAdapter;
        this.binding = multiLayoutBinding;
    }
}
