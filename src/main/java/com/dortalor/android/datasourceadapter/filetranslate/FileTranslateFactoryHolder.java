/*
 * Holds one shared factory instance, created when this class is initialized, so callers reuse it
 * instead of constructing their own.
 */
package com.dortalor.android.datasourceadapter.filetranslate;

import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FileTranslateFactoryHolder {
    public static final FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory factory = new FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory();
}
