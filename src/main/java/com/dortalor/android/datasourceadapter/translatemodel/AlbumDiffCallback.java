package com.dortalor.android.datasourceadapter.translatemodel;

import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.domain.model.AlbumModel;

/**
 * Item identity is stricter than content equality here.
 */
public final class AlbumDiffCallback extends DiffUtil.ItemCallback {
    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AlbumModel abstractItemModel = (AlbumModel) obj;
        AlbumModel abstractItemModel2 = (AlbumModel) obj2;
        // Two equal albums whose thumbs differ still count as different items.
        return abstractItemModel.equals(abstractItemModel2) && java.util.Objects.equals(abstractItemModel.getThumb(), abstractItemModel2.getThumb());
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((AlbumModel) obj).equals((AlbumModel) obj2);
    }
}
