package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import com.dortalor.android.datasourceadapter.flow2.CatchFlow;
import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository;
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl;
import com.dortalor.app.translate_3.utils.ResultFlowKt;

public final class FavoriteLoader {

    public final FavoriteTranslateRepository favoriteRepository;

    public FavoriteLoader(FavoriteTranslateRepository favoriteTranslateRepository) {
        com.dortalor.android.datasourceadapter.u5df.f.e(favoriteTranslateRepository, "favoriteTranslateRepository");
        this.favoriteRepository = favoriteTranslateRepository;
    }

    /**
     * The repository must be a FavoriteTranslateRepositoryImpl, otherwise the cast throws
     * ClassCastException.
     */
    public final CatchFlow loadAllFavorites() {
        Flow allFavorite = ((FavoriteTranslateRepositoryImpl) favoriteRepository).appDatabase.favoriteDAO().getAllFavorite();

        // Unlike loadAllHistory, the limited stream is wrapped by asResultFlow, so callers receive
        // a CatchFlow.
        return ResultFlowKt.asResultFlow(new LimitedFlow(allFavorite, 1));
    }
}
