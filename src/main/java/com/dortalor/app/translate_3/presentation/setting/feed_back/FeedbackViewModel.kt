/*
 * Holds the feedback screen's state as a StateFlow, which starts from FeedbackUiState.DEFAULT, and
 * records the final feedback. Each selection toggle replaces the selected list with a new copy, so
 * collectors receive a new value. saveRate reads the latest selection, logs it together with the
 * typed text as an analytics event, and then sets a flag in shared preferences.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.dortalor.android.datasourceadapter.feedback.FeedbackUiState
import com.dortalor.android.sdk.data.dto.pub.IKTrackingConst
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider
) :ViewModel(){
    private val _uiState = MutableStateFlow(FeedbackUiState.DEFAULT)
    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    // Toggles the option; returns true if it was selected before the call.
    fun handleSelectFeedback(feedback: FeedBackOption): Boolean {
        // A copy is edited so the list held by the current state is not changed in place, and
        // update then emits a new state.
        val currentList = _uiState.value.selectedFeedback.toMutableList()
        val wasSelected = currentList.contains(feedback)
        if (wasSelected) {
            currentList.remove(feedback)
        } else {
            currentList.add(feedback)
        }
        _uiState.update {
            it.copy(selectedFeedback = currentList)
        }
        return wasSelected
    }

    fun saveRate(userFeedback: String) {
        // Titles are joined with the default ", " separator and the text is appended after them.
        // For example, options "Slow" and "Ads" with the text "ok" give "Slow, Ads, ok".
        val value =
            uiState.value.selectedFeedback.joinToString(transform = { it.title }) + ", " + userFeedback
        val actionName = IKTrackingConst.FeedbackActionName.FEEDBACK
        val bundle = Bundle()
        bundle.putString("action_name", actionName.value)
        if (value.isNotBlank()) {
            bundle.putString("value", value)
        }
        AdEventLogger.logEvent("feedback", bundle)
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putBoolean("KEY_SAVE_POSITION_RATE", true)
        editor.apply()
    }
}
