/*
 * Entry point installed in the fragment component; Hilt_Home2Fragment casts its component to this
 * type and calls the method to fill Home2Fragment's fields.
 */
package com.dortalor.app.translate_3.presentation.home_2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Home2Fragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface Home2Fragment_GeneratedInjector {
  void injectHome2Fragment(Home2Fragment unsafeCast);
}
