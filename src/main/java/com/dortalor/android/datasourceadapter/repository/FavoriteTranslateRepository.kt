package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.FavoriteModel

/** Favourite translations in app_database; implemented by FavoriteTranslateRepositoryImpl. */
interface FavoriteTranslateRepository {
    suspend fun addFavorite(model: FavoriteModel)

    suspend fun deleteFavorite(model: FavoriteModel)

    suspend fun deleteFavorite(models: Array<FavoriteModel>)
}
