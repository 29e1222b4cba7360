/*
 * Keeps the map key of BindsModule.binds as a class-name string, so the lazy class key can be
 * matched without loading the class. keepFieldType keeps the type referenced, and
 * IdentifierNameString lets a shrinker that renames the class rewrite the string to match.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TranslateViewHorizontalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static TranslateViewHorizontalViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel";
}
