/*
 * Names TakePictureViewModel as the lazy class key for KeyModule.provide. It uses the same name as
 * the BindsModule key, so both entries share one key.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TakePictureViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel";
}
