/*
 * Row holder for ExampleAdapter that keeps the adapter and the row's MultiLayoutBinding. Its item
 * view is the binding root, which must be a ConstraintLayout or the constructor's cast throws.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortalor.android.datasourceadapter.binding.MultiLayoutBinding;
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder;

public final class ExampleViewHolder extends BaseViewHolder {

    public final ExampleAdapter adapter;
    public final MultiLayoutBinding binding;

    public ExampleViewHolder(ExampleAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }


}
