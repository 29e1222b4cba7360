package com.dortalor.android.datasourceadapter.translatemodel

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel

/** The companion forms the Kotlin screens call; LanguageModels makes the choice by region. */
fun LanguageModel.Companion.createDefaultSourceLanguage(): LanguageModel = LanguageModels.createDefaultSourceLanguage()

fun LanguageModel.Companion.createDefaultTargetLanguage(): LanguageModel = LanguageModels.createDefaultTargetLanguage()

/** The companion form the dictionary detail screen calls; PhoneticsAudio builds the data URI. */
fun PhoneticsModel.Companion.toAudioDataUri(phonetics: PhoneticsModel): String = PhoneticsAudio.toAudioDataUri(phonetics)
