/*
 * Exposes every stored favorite translation as a Flow, read from the database DAO of the concrete
 * repository implementation and passed through LimitedFlow with the argument 1, where the history
 * loader passes 2.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl;
import com.dortalor.app.translate_3.utils.ResultFlowKt;

public final class FavoriteLoader {

    public final FavoriteTranslateRepository favoriteRepository;

    public FavoriteLoader(FavoriteTranslateRepository favoriteTranslateRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteTranslateRepository, "favoriteTranslateRepository");
        this.favoriteRepository = favoriteTranslateRepository;
    }

    public final Flow loadAllFavorites() {
        // Casts the repository to FavoriteTranslateRepositoryImpl, so any other implementation
        // fails here with ClassCastException before a flow is built.
        Flow allFavorite = ((FavoriteTranslateRepositoryImpl) favoriteRepository).appDatabase.favoriteDAO().getAllFavorite();

        // Unlike loadAllHistory, the limited stream is wrapped by asResultFlow, so callers receive
        // each list as a Result.
        return ResultFlowKt.asResultFlow(new LimitedFlow(allFavorite, 1));
    }
}
