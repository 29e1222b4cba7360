/*
 * Supplies FavoriteLoader objects to Dagger, each wrapping a FavoriteTranslateRepository that the
 * stored provider yields when get() runs. create wraps the provider in a factory, and newInstance
 * is the constructor call that get() delegates to.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.FavoriteLoader;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAllFavoritesTranslateUseCase_Factory implements Factory<FavoriteLoader> {
    /**
     * Resolved only inside get(), never in the constructor.
     */
    private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

    public GetAllFavoritesTranslateUseCase_Factory(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
    }

    /**
     * Static entry point that wraps the provider; the repository is not fetched here.
     */
    public static GetAllFavoritesTranslateUseCase_Factory create(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        return new GetAllFavoritesTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
    }

    public static FavoriteLoader newInstance(FavoriteTranslateRepository favoriteTranslateRepository) {
        return new FavoriteLoader(favoriteTranslateRepository);
    }

    @Override
    public FavoriteLoader get() {
        return newInstance(this.favoriteTranslateRepositoryProvider.get());
    }
}
