/*
 * Tells DiffUtil how to compare AlbumModel items in a list update. Two items count as the same
 * only when they are equal and their thumbnails also match.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.AlbumModel;

public final class AlbumDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Any item that is not an AlbumModel makes these casts throw ClassCastException.
        AlbumModel oldModel = (AlbumModel) oldItem;
        AlbumModel newModel = (AlbumModel) newItem;
        // Intrinsics.areEqual treats two null thumbs as equal.
        return oldModel.equals(newModel) && Intrinsics.areEqual(oldModel.getThumb(), newModel.getThumb());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return ((AlbumModel) oldItem).equals((AlbumModel) newItem);
    }
}
