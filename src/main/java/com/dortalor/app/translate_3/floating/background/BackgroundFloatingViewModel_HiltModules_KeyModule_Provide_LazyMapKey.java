/*
 * Supplies the KeyModule map key as the view model's fully qualified class name. It must match the
 * BindsModule key string so that the key set and the binding map refer to the same class.
 */
package com.dortalor.app.translate_3.floating.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BackgroundFloatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static BackgroundFloatingViewModel keepFieldType;

    public static String lazyClassKeyName = "com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel";
}
