package com.dortalor.android.datasourceadapter.setting

import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.model.ToneMode

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun SettingUiState.copy(
    selectLanguage: AppLanguage = this.selectLanguage,
    toneMode: ToneMode = this.toneMode,
    autoSpeak: Boolean = this.autoSpeak,
    enableTranslateOffline: Boolean = this.enableTranslateOffline,
    enableFloating: Boolean = this.enableFloating,
) = SettingUiState(selectLanguage, toneMode, autoSpeak, enableTranslateOffline, enableFloating)
