package com.dortalor.android.datasourceadapter.quicktranslate;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;

/**
 * Method a compares full contents with equals plus the feature name. Method b counts two items as
 * the same entry when their feature names match.
 */
public final class QuickTranslateDiffCallback extends com.dortalor.android.datasourceadapter.z5.b {
    public static final QuickTranslateDiffCallback INSTANCE = new QuickTranslateDiffCallback();

    @Override
    public final boolean a(Object object, Object object2) {
        FeatureQuickTranslate item = (FeatureQuickTranslate)object;
        FeatureQuickTranslate item2 = (FeatureQuickTranslate)object2;
        return item.equals(item2) && Intrinsics.areEqual(item.getFeature(), item2.getFeature());
    }

    @Override
    public final boolean b(Object object, Object object2) {
        FeatureQuickTranslate item = (FeatureQuickTranslate)object;
        FeatureQuickTranslate item2 = (FeatureQuickTranslate)object2;
        return Intrinsics.areEqual(item.getFeature(), item2.getFeature());
    }
}
