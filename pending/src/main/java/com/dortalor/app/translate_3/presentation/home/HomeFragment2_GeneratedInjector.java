/*
 * Entry point in the fragment component through which a HomeFragment2 gets its fields injected.
 * Hilt_HomeFragment2.inject casts its component to this type and calls it.
 */
package com.dortalor.app.translate_3.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HomeFragment2.class)
@GeneratedEntryPoint
public interface HomeFragment2_GeneratedInjector {
    void injectHomeFragment2(HomeFragment2 homeFragment2);
}
