/*
 * Keeps one FavoriteTranslateRepository reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

public final class FavoriteTranslateWrapper {

    public final FavoriteTranslateRepository favoriteTranslateRepository;

    public FavoriteTranslateWrapper(FavoriteTranslateRepository favoriteTranslateRepository) {
        // Kotlin's parameter check throws before the assignment when given null, so the field is
        // never left null afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteTranslateRepository, "favoriteTranslateRepository");
        this.favoriteTranslateRepository = favoriteTranslateRepository;
    }
}
