/*
 * Keeps a row's view binding together with the adapter that created it, using the binding's root
 * as the holder's item view.
 */
package com.dortalor.android.datasourceadapter.conversation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class TypeViewHolder extends BaseViewHolder {
    public final MultiLayoutBinding binding;
    /**
     * TypeViewAdapter reads currentType and the click listener through this link.
     */
    public final TypeViewAdapter parentAdapter;

    public TypeViewHolder(TypeViewAdapter typeViewAdapter, MultiLayoutBinding multiLayoutBinding) {
        super((LinearLayoutCompat) multiLayoutBinding.root);
        this.parentAdapter = typeViewAdapter;
        this.binding = multiLayoutBinding;
    }
}
