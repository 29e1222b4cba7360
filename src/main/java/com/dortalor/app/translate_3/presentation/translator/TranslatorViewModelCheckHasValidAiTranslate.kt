package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.CheckValidAiTranslateEvent

internal suspend fun TranslatorViewModel.checkHasValidAiTranslate() {
    // This may suspend until eventChannel accepts the event.
    eventChannel.send(CheckValidAiTranslateEvent)
}
