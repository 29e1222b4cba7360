/*
 * Entry point in the fragment component. Hilt_ThankFragment.inject casts its component to this
 * interface and calls injectThankFragment to fill ThankFragment's fields.
 */
package com.dortalor.app.translate_3.presentation.thanks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ThankFragment.class)
@GeneratedEntryPoint
public interface ThankFragment_GeneratedInjector {
    void injectThankFragment(ThankFragment fragment);
}
