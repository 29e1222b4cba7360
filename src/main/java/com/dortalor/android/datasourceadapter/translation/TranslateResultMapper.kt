package com.dortalor.android.datasourceadapter.translation

import com.dortalor.app.translate_3.data.remote.response.TranslateResponse
import com.dortalor.app.translate_3.domain.model.Translation

fun TranslateResponse.toTranslateResult(): Translation = Translation(translatedText = result)
