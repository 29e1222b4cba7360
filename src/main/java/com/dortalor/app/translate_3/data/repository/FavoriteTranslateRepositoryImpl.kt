/*
 * Adds and deletes favorite translations in the app database. Each method maps FavoriteModel
 * objects to entities with toEntity and hands them to the favorite DAO inside a transaction on the
 * IO dispatcher. All three methods follow the same pattern: cancellation is rethrown and every
 * other error is discarded. As a result, none of them tells the caller whether the database
 * changed.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FavoriteTranslateRepositoryImpl(
    @JvmField val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : FavoriteTranslateRepository {

    override suspend fun addFavorite(model: FavoriteModel) {
        try {
            withContext(ioDispatcher) {
                appDatabase.runInTransaction {
                    val favorite = model.toEntity()
                    appDatabase.favoriteDAO().addFavorite(favorite)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    /**
     * Deletes a single favorite by passing the entity mapped from the model to the DAO.
     */
    override suspend fun deleteFavorite(model: FavoriteModel) {
        try {
            withContext(ioDispatcher) {
                appDatabase.runInTransaction {
                    val favorite = model.toEntity()
                    appDatabase.favoriteDAO().deleteFavorite(favorite)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    /**
     * Bulk overload: every model is mapped and spread into one vararg DAO call inside a single
     * transaction. An empty array leads to a DAO call with no entities.
     */
    override suspend fun deleteFavorite(models: Array<FavoriteModel>) {
        try {
            withContext(ioDispatcher) {
                appDatabase.runInTransaction {
                    appDatabase.favoriteDAO()
                        .deleteFavorite(*models.map { it.toEntity() }.toTypedArray())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }
}
