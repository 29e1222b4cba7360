/*
 * Dagger factory whose product is a FavoriteTranslateWrapper built on a
 * FavoriteTranslateRepository. The repository comes from the injected provider when get() is
 * called, and newInstance turns it into the wrapper with a plain constructor call.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateWrapper;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteFavoritesTranslateUseCase_Factory implements Factory<FavoriteTranslateWrapper> {
    /**
     * The only dependency source; the factory never stores the resolved repository.
     */
    private final Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider;

    public DeleteFavoritesTranslateUseCase_Factory(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        this.favoriteTranslateRepositoryProvider = favoriteTranslateRepositoryProvider;
    }

    public static DeleteFavoritesTranslateUseCase_Factory create(Provider<FavoriteTranslateRepository> favoriteTranslateRepositoryProvider) {
        return new DeleteFavoritesTranslateUseCase_Factory(favoriteTranslateRepositoryProvider);
    }

    /**
     * Shared by get() and any direct caller, so construction happens in one place.
     */
    public static FavoriteTranslateWrapper newInstance(FavoriteTranslateRepository favoriteTranslateRepository) {
        return new FavoriteTranslateWrapper(favoriteTranslateRepository);
    }

    @Override
    public FavoriteTranslateWrapper get() {
        return newInstance(this.favoriteTranslateRepositoryProvider.get());
    }
}
