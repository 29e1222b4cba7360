/*
 * Entry point installed in the fragment component; Hilt_IapFragment casts its component to this
 * type to inject IapFragment's fields.
 */
package com.dortalor.app.translate_3.presentation.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IapFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment unsafeCast);
}
