/*
 * Declares the entry point, installed in FragmentComponent, through which
 * Hilt_SelectHistoryFragment.inject fills SelectHistoryFragment's members from the fragment's
 * component.
 */
package com.dortalor.app.translate_3.presentation.select_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectHistoryFragment_GeneratedInjector {
  void injectSelectHistoryFragment(SelectHistoryFragment selectHistoryFragment);
}
