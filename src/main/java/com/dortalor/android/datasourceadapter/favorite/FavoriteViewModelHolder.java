/*
 * Holds a single shared FavoriteViewModel Hilt key-module factory, created once when this class is
 * initialized.
 */
package com.dortalor.android.datasourceadapter.favorite;

import com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FavoriteViewModelHolder {
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory factory = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
}
