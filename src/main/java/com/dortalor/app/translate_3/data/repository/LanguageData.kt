package com.dortalor.app.translate_3.data.repository

import com.dortalor.app.translate_3.data.local.entities.LanguageEntity

/** The languages in the asset language_data.json, under its "data" key. */
data class LanguageData(val data: List<LanguageEntity>)
