package com.dortalor.android.datasourceadapter.translatemodel;

import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.diff.ItemComparator;
import com.dortalor.app.translate_3.domain.model.AlbumModel;

/**
 * Item identity is stricter than content equality here.
 */
public final class AlbumDiffCallback extends ItemComparator {
    @Override // com.dortalor.android.datasourceadapter.diff.ItemComparator
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AlbumModel abstractItemModel = (AlbumModel) obj;
        AlbumModel abstractItemModel2 = (AlbumModel) obj2;
        // Two equal albums whose thumbs differ still count as different items.
        return abstractItemModel.equals(abstractItemModel2) && NullChecks.areEqual(abstractItemModel.getThumb(), abstractItemModel2.getThumb());
    }

    @Override // com.dortalor.android.datasourceadapter.diff.ItemComparator
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((AlbumModel) obj).equals((AlbumModel) obj2);
    }
}
