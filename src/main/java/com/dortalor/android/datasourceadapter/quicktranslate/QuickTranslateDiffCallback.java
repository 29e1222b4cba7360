/*
 * Shared DiffUtil callback that the adapter uses to match FeatureQuickTranslate rows across list
 * updates and decide whether matched rows must be rebound.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;

/**
 * areContentsTheSame compares full contents with equals plus the feature name. areItemsTheSame counts two items as
 * the same entry when their feature names match.
 */
public final class QuickTranslateDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final QuickTranslateDiffCallback INSTANCE = new QuickTranslateDiffCallback();

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        FeatureQuickTranslate oldFeature = (FeatureQuickTranslate)oldItem;
        FeatureQuickTranslate newFeature = (FeatureQuickTranslate)newItem;
        // The name check runs only after equals returns true. It can turn a true into false but
        // never the reverse.
        return oldFeature.equals(newFeature) && Intrinsics.areEqual(oldFeature.getFeature(), newFeature.getFeature());
    }

    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        FeatureQuickTranslate oldFeature = (FeatureQuickTranslate)oldItem;
        FeatureQuickTranslate newFeature = (FeatureQuickTranslate)newItem;
        // Items with the same feature but different other fields count as the same entry. The row
        // is then checked with areContentsTheSame and updated in place, not removed and
        // reinserted.
        return Intrinsics.areEqual(oldFeature.getFeature(), newFeature.getFeature());
    }
}
