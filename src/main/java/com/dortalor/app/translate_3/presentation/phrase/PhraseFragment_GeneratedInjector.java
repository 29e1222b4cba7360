/*
 * Entry point installed in FragmentComponent. Hilt_PhraseFragment casts its component to this
 * interface and calls injectPhraseFragment to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.phrase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = PhraseFragment.class
)
public interface PhraseFragment_GeneratedInjector {
  void injectPhraseFragment(PhraseFragment phraseFragment);
}
