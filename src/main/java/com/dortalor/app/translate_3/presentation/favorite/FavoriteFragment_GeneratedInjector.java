/*
 * Entry point installed in the fragment component. Hilt_FavoriteFragment.inject casts the
 * generated component to this interface to fill in a FavoriteFragment's members.
 */
package com.dortalor.app.translate_3.presentation.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FavoriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
