/*
 * Builds a fresh quick-translate configuration on each call: the flag set to false and a list of
 * four features, each a mode name paired with the value 3.
 */
package com.dortalor.android.datasourceadapter.marker;

import kotlin.collections.CollectionsKt;
import com.dortalor.app.translate_3.model.FeatureQuickTranslate;
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel;

public final class DefaultQuickTranslateConfig {
   public static QuickTranslateConfigModel getDefaultConfig() {
      return new QuickTranslateConfigModel(false, CollectionsKt.listOf(new FeatureQuickTranslate[]{new FeatureQuickTranslate("GENERAL_MODE", 3), new FeatureQuickTranslate("FULL_SCREEN_MODE", 3), new FeatureQuickTranslate("REGION_MODE", 3), new FeatureQuickTranslate("TAP_MODE", 3)}));
   }
}
