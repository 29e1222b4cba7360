package com.dortalor.android.datasourceadapter.translatemodel;

import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.domain.model.DictionaryModel;

public final class DictionaryDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DictionaryModel abstractItemModel = (DictionaryModel) obj;
        DictionaryModel abstractItemModel2 = (DictionaryModel) obj2;
        // Equal entries with different last-item flags count as different items, so the last-row
        // change is caught.
        return abstractItemModel.equals(abstractItemModel2) && abstractItemModel.isLastItem() == abstractItemModel2.isLastItem();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Content check ignores the flag and uses equals alone.
        return ((DictionaryModel) obj).equals((DictionaryModel) obj2);
    }
}
