/*
 * Holds, as a string, the class-name key used by KeyModule.provide, matching the BindsModule key
 * so both halves refer to the same view model. keepFieldType keeps the type referenced for the
 * shrinker.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TranslateViewHorizontalViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel";
}
