/*
 * Holds one shared factory instance, created when the class is initialized, so every caller reuses
 * the same object.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RealTimeModule {
    public static final TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateRealTimeViewModel_HiltModules_KeyModule_ProvideFactory();
}
