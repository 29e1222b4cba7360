/*
 * Holds the class name string that serves as the lazy map key for the BindsModule entry, plus a
 * typed field that keeps FeedbackViewModel referenced next to that name.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel";

  @KeepFieldType
  static FeedbackViewModel keepFieldType;
}
