/*
 * Abstract holder of a single static ProvideFactory instance, created when the class is
 * initialized. It declares nothing else.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class QuickTranslateViewModelModule {
    public static final QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory factory = new QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
}
