/*
 * Hilt entry point in the fragment component; the result fragment's generated base class casts its
 * component to this interface and calls its single method to inject the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TranslateFileResultFragment.class)
public interface TranslateFileResultFragment_GeneratedInjector {
  void injectTranslateFileResultFragment(TranslateFileResultFragment translateFileResultFragment);
}
