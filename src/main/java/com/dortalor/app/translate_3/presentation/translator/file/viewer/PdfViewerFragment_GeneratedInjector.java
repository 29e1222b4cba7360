/*
 * Entry point installed in the fragment component; Hilt_PdfViewerFragment.inject() casts the
 * component to it and calls injectPdfViewerFragment to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PdfViewerFragment.class
)
@GeneratedEntryPoint
public interface PdfViewerFragment_GeneratedInjector {
  void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
