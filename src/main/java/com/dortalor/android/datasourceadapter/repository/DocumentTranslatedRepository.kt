package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.DocumentModel

/** Translated documents in app_database; implemented by DocumentTranslatedRepositoryImpl. */
interface DocumentTranslatedRepository {
    suspend fun addOrUpdateDocument(model: DocumentModel)
}
