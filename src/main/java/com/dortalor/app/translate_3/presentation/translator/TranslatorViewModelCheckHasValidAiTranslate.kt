package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.translate2.ShowRewardEvent
import kotlinx.coroutines.launch

/**
 * False while the chosen AI model is locked; the screen is then sent the reward offer. The lock is
 * read once: the offer may switch to the default model before this returns.
 */
internal fun TranslatorViewModel.checkHasValidAiTranslate(): Boolean {
    val isLock = isStatusLock.value
    if (isLock) viewModelScope.launch { eventChannel.send(ShowRewardEvent) }
    return !isLock
}
