/*
 * Tells DiffUtil how to compare DictionaryModel items, also requiring the last-item flag to match
 * for identity.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;

public final class DictionaryDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DictionaryModel oldModel = (DictionaryModel) oldItem;
        DictionaryModel newModel = (DictionaryModel) newItem;
        // If only isLastItem differs, the items are not the same, so DiffUtil handles the change
        // as a removal plus an insertion.
        return oldModel.equals(newModel) && oldModel.isLastItem() == newModel.isLastItem();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((DictionaryModel) oldItem).equals((DictionaryModel) newItem);
    }
}
