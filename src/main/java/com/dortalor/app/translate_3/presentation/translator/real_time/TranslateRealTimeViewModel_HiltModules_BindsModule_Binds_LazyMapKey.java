/*
 * Holds the class name used as the lazy map key for the view model binding. The kept field stops
 * shrinking from removing or renaming the class that the string names.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateRealTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel";
   @KeepFieldType
   static TranslateRealTimeViewModel keepFieldType;
}
