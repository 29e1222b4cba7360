/*
 * Holds the class name used as TakePictureViewModel's lazy map key for BindsModule.binds, together
 * with a typed static field that keeps that class referenced.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TakePictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static TakePictureViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel";
}
