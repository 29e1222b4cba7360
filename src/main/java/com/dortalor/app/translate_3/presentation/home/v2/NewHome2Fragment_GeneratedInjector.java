/*
 * Entry point installed in the fragment component. Hilt_NewHome2Fragment.inject casts its
 * component to this interface and calls the method to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHome2Fragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewHome2Fragment_GeneratedInjector {
  void injectNewHome2Fragment(NewHome2Fragment newHome2Fragment);
}
