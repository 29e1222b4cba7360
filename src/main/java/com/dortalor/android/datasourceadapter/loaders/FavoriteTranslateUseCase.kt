/*
 * In saveFavorite, passes the given FavoriteModel to FavoriteTranslateRepository.deleteFavorite
 * from a suspending call.
 */
package com.dortalor.android.datasourceadapter.loaders

import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository
import com.dortalor.app.translate_3.domain.model.FavoriteModel

class FavoriteTranslateUseCase(private val favoriteTranslateRepository: FavoriteTranslateRepository) {
    suspend fun saveFavorite(model: FavoriteModel) {
        favoriteTranslateRepository.deleteFavorite(model)
    }
}
