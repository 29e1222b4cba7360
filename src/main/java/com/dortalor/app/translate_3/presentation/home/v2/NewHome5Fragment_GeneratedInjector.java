/*
 * Entry point installed in the fragment component. Hilt_NewHome5Fragment.inject casts its
 * component to this interface and calls the method to fill the fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.home.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHome5Fragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NewHome5Fragment_GeneratedInjector {
  void injectNewHome5Fragment(NewHome5Fragment newHome5Fragment);
}
