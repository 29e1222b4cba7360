/*
 * Holds a NestedScrollView root and the views inside it: a RecyclerView, an empty-state text and
 * image, three titled text views and a plain View. All references are final and set once in the
 * constructor, and getRoot returns the scroll view itself.
 */
package com.dortalor.android.datasourceadapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ScrollRecyclerBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView emptyArray;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final RecyclerView rvSellProduct;

    @NonNull
    public final AppCompatTextView tvMergeShoes;

    @NonNull
    public final AppCompatTextView tvMoreProduct;

    @NonNull
    public final AppCompatTextView tvTitidSiblingSell;

    @NonNull
    public final  View view;

    /**
     * Four parameters share AppCompatTextView, so the order emptyArray, tvMergeShoes,
     * tvMoreProduct, tvTitidSiblingSell must be kept; a swap compiles but binds text to the wrong
     * view.
     */
    public ScrollRecyclerBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView emptyArray,
                                 @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvSellProduct,
                                 @NonNull AppCompatTextView tvMergeShoes, @NonNull AppCompatTextView tvMoreProduct,
                                 @NonNull AppCompatTextView tvTitidSiblingSell, @NonNull  View view) {
        this.rootView = rootView;
        this.emptyArray = emptyArray;
        this.ivEmpty = ivEmpty;
        this.rvSellProduct = rvSellProduct;
        this.tvMergeShoes = tvMergeShoes;
        this.tvMoreProduct = tvMoreProduct;
        this.tvTitidSiblingSell = tvTitidSiblingSell;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {

        // The root is a NestedScrollView, so the whole binding comes back as one scrolling
        // container.
        return rootView;
    }
}
