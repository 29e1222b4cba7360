/*
 * Entry point installed in the fragment component. Hilt_IapQuickTranslateFragment.inject casts its
 * component to this interface and calls the method to inject the fragment.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IapQuickTranslateFragment.class)
@GeneratedEntryPoint
public interface IapQuickTranslateFragment_GeneratedInjector {
    void injectIapQuickTranslateFragment(IapQuickTranslateFragment iapQuickTranslateFragment);
}
