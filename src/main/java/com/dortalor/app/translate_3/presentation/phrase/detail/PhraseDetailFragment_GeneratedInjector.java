/*
 * Entry point installed in FragmentComponent; Hilt_PhraseDetailFragment.inject casts the
 * fragment's component to this interface and calls its single method to fill the fragment's
 * injected fields.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhraseDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PhraseDetailFragment_GeneratedInjector {
  void injectPhraseDetailFragment(PhraseDetailFragment phraseDetailFragment);
}
