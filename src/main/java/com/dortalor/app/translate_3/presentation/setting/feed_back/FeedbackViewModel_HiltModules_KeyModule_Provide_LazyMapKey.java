/*
 * Holds the class name string used as the lazy map key for the KeyModule key-set entry. A typed
 * field keeps FeedbackViewModel referenced alongside that name.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel";

  @KeepFieldType
  static FeedbackViewModel keepFieldType;
}
