package com.dortalor.android.datasourceadapter.download;

import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * One shared factory instance, created when this class is initialised.
 */
public abstract class DownloadLanguageFactoryHolder {
    public static final DownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
}
