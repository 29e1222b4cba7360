package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

public final class FavoriteTranslateWrapper {

    public final FavoriteTranslateRepository favoriteTranslateRepository;

    /**
     * The repository is checked under its parameter name, then kept unchanged in a final field.
     */
    public FavoriteTranslateWrapper(FavoriteTranslateRepository favoriteTranslateRepository) {
        com.dortalor.android.datasourceadapter.u5df.f.e(favoriteTranslateRepository, "favoriteTranslateRepository");
        this.favoriteTranslateRepository = favoriteTranslateRepository;
    }
}
