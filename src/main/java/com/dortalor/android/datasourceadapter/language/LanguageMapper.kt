package com.dortalor.android.datasourceadapter.language

import com.dortalor.app.translate_3.data.local.entities.LanguageEntity
import com.dortalor.app.translate_3.domain.model.LanguageModel

/** A stored language read back as the app's model; the download flags keep their defaults. */
fun LanguageEntity.toLanguageModel(): LanguageModel = LanguageModel(code, languageCode, name, flag)

/** The app's language as it is stored in app_database. */
fun LanguageModel.toLanguageEntity(): LanguageEntity = LanguageEntity(code, languageCode, name, flag)

/** A language looked up by code; null (no language has that code) throws, which the repository reports as a failure. */
fun LanguageEntity?.toCommon(): LanguageModel = checkNotNull(this) { "No language with this code" }.toLanguageModel()
