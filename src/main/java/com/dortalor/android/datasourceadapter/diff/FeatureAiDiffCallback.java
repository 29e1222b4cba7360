package com.dortalor.android.datasourceadapter.diff;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel;

/**
 * Diff callback cho FeatureAiModel.
 *
 * - areItemsTheSame: so sánh bằng equals()
 * - areContentsTheSame: so sánh bằng equals() và sourceText
 */
public final class FeatureAiDiffCallback extends DiffUtil.ItemCallback<FeatureAiModel> {
    /**
     * Returns true only when equals() holds and sourceText also matches, so an unequal pair never
     * reaches the sourceText check.
     */
    @Override
    public boolean areContentsTheSame(FeatureAiModel oldItem, FeatureAiModel newItem) {
        // earlyExit nếu khác item
        if (!oldItem.equals(newItem)) return false;
        // so sánh sourceText trực tiếp
        return Intrinsics.areEqual(oldItem.getSourceText(), newItem.getSourceText());
    }

    /**
     * Identity here is full equality, so DiffUtil treats any change that breaks equals() as a
     * removal plus an insertion, not an update.
     */
    @Override
    public boolean areItemsTheSame(FeatureAiModel oldItem, FeatureAiModel newItem) {
        return oldItem.equals(newItem);
    }
}
