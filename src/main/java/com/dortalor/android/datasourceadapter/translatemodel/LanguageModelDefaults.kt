package com.dortalor.android.datasourceadapter.translatemodel

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The companion forms the Kotlin screens call; LanguageModels makes the choice by region. */
fun LanguageModel.Companion.createDefaultSourceLanguage(): LanguageModel = LanguageModels.createDefaultSourceLanguage()

fun LanguageModel.Companion.createDefaultTargetLanguage(): LanguageModel = LanguageModels.createDefaultTargetLanguage()
