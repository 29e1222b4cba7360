/*
 * Holds the speaking state of a horizontal translate screen and turns a single speak toggle into
 * events sent through an injected event channel. handleSpeak reads the current state: from IDLE it
 * sends SpeakEvent and moves to PREPARE, from SPEAKING it sends StopSpeakEvent and moves to IDLE,
 * and while PREPARE it does nothing. Only updateSpeakingState moves the state out of PREPARE. The
 * screen observes speakingState and collects the events from getEventFlow.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.translateview.SpeakEvent
import com.dortalor.android.datasourceadapter.translateview.StopSpeakEvent
import com.dortalor.android.datasourceadapter.translateview.TranslateViewEvent
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TranslateViewHorizontalViewModel @Inject constructor(
        private val eventChannel: EventChannel<TranslateViewEvent>,
) : ViewModel() {

    var isFromHorizontalView = false

    /**
     * The state starts as SPEAKING, so the first handleSpeak call sends StopSpeakEvent and sets
     * IDLE rather than starting speech.
     */
    private val _speakingState: MutableStateFlow<TranslateHorizontalScreenState> =
            MutableStateFlow(TranslateHorizontalScreenState.SPEAKING)
    val speakingState = _speakingState.asStateFlow()

    var userTranslateSuccess: Int = 0
    var userBackTranslate: Int = 1

    var currentTextInput: String = ""
    var currentTextOutput: String = ""
    var currentLanguageCode: String = ""

    fun handleSpeak() {
        viewModelScope.launch {
            when (_speakingState.value) {
                TranslateHorizontalScreenState.IDLE -> {
                    eventChannel.send(SpeakEvent)
                    _speakingState.update { state ->
                        TranslateHorizontalScreenState.PREPARE
                    }
                }

                TranslateHorizontalScreenState.PREPARE -> {
                    return@launch
                }

                TranslateHorizontalScreenState.SPEAKING -> {
                    eventChannel.send(StopSpeakEvent)
                    _speakingState.update { state ->
                        TranslateHorizontalScreenState.IDLE
                    }
                }
            }
        }
    }

    /**
     * Sets any state directly, with no transition check.
     */
    fun updateSpeakingState(state: TranslateHorizontalScreenState) {
        _speakingState.update {
            state
        }
    }

    fun getEventFlow() = eventChannel.flow()
}
