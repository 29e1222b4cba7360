/*
 * Builds a FavoriteTranslateHolder for Dagger by taking a FavoriteTranslateRepository from its
 * provider and passing it to the holder's constructor. get() asks the provider for the repository
 * only when it is called, then delegates to newInstance, so both paths construct the holder the
 * same way and each call yields a new holder.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddFavoriteTranslateUseCase_Factory implements Factory<FavoriteTranslateHolder> {
    /**
     * The provider is held instead of the repository so that the lookup waits until get() runs.
     */
    private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

    public AddFavoriteTranslateUseCase_Factory(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
    }

    public static AddFavoriteTranslateUseCase_Factory create(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        return new AddFavoriteTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
    }

    /**
     * Usable without a factory instance when a repository is already at hand; get() also goes
     * through here.
     */
    public static FavoriteTranslateHolder newInstance(FavoriteTranslateRepository favoriteTranslateRepository) {
        return new FavoriteTranslateHolder(favoriteTranslateRepository);
    }

    @Override
    public FavoriteTranslateHolder get() {
        return newInstance(this.favoriteTranslateRepositoryProvider.get());
    }
}
