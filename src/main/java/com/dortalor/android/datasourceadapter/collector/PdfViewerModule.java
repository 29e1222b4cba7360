/*
 * Holds one shared PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory instance, created when
 * the class is first initialized. The abstract class adds no other behavior.
 */
package com.dortalor.android.datasourceadapter.collector;

import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PdfViewerModule {

   public static final PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory factory = new PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory();

   public PdfViewerModule() {
   }
}
