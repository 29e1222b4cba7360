/*
 * Entry point installed in the fragment component. It gives Hilt_HistoryDictionaryFragment.inject
 * a method that fills in a HistoryDictionaryFragment's members after it casts the generated
 * component to this interface.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HistoryDictionaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HistoryDictionaryFragment_GeneratedInjector {
  void injectHistoryDictionaryFragment(HistoryDictionaryFragment historyDictionaryFragment);
}
