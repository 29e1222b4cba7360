package com.dortalor.android.datasourceadapter.translatemodel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.AlbumModel;

/**
 * Item identity is stricter than content equality here.
 */
public final class AlbumDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(@NonNull Object obj, @NonNull Object obj2) {
        AlbumModel abstractItemModel = (AlbumModel) obj;
        AlbumModel abstractItemModel2 = (AlbumModel) obj2;
        // Two equal albums whose thumbs differ still count as different items.
        return abstractItemModel.equals(abstractItemModel2) && Intrinsics.areEqual(abstractItemModel.getThumb(), abstractItemModel2.getThumb());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object obj, @NonNull Object obj2) {
        return ((AlbumModel) obj).equals((AlbumModel) obj2);
    }
}
