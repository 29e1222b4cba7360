/*
 * Declares the single injection method that the fragment's Hilt component implements;
 * Hilt_DetailDictionaryFragment.inject casts its component to this interface and calls it with the
 * fragment.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailDictionaryFragment.class
)
public interface DetailDictionaryFragment_GeneratedInjector {

  void injectDetailDictionaryFragment(DetailDictionaryFragment detailDictionaryFragment);
}
