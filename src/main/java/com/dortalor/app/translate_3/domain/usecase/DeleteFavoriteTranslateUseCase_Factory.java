/*
 * Provides FavoriteTranslateUseCase objects, each constructed from a FavoriteTranslateRepository
 * that the factory draws from its provider. create builds the factory around the provider, get
 * resolves the provider and calls newInstance, and newInstance invokes the constructor.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteFavoriteTranslateUseCase_Factory implements Factory<FavoriteTranslateUseCase> {
    private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

    public DeleteFavoriteTranslateUseCase_Factory(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
    }

    /**
     * Does not resolve the provider; that waits until get().
     */
    public static DeleteFavoriteTranslateUseCase_Factory create(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        return new DeleteFavoriteTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
    }

    /**
     * Static, so the same construction can be used without a factory when a repository is at hand.
     */
    public static FavoriteTranslateUseCase newInstance(FavoriteTranslateRepository favoriteTranslateRepository) {
        return new FavoriteTranslateUseCase(favoriteTranslateRepository);
    }

    @Override
    public FavoriteTranslateUseCase get() {
        return newInstance(this.favoriteTranslateRepositoryProvider.get());
    }
}
