/*
 * Routes the action that opened the translator screen. After initLanguage, the action string picks
 * an event to send on eventChannel or a saved-state payload to pass to a handler, and some
 * branches also set adIdByScreen. Payloads are read from savedStateHandle under DATA_SCREEN or
 * ACTION_TEXT_CAPTURE. Afterwards, unless script strategy is off or the feature is unlocked, it
 * sends ReloadTask at most once per calendar day, and only when the launch count falls in
 * numberDayFirstRange.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.ChooseModelEvent
import com.dortalor.android.datasourceadapter.translate2.CropTextInputEvent
import com.dortalor.android.datasourceadapter.translate2.PasteEvent
import com.dortalor.android.datasourceadapter.translate2.PhraseInputEvent
import com.dortalor.android.datasourceadapter.translate2.ReloadTask
import com.dortalor.android.datasourceadapter.translate2.RecordEvent
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.initTranslateAction() {
    initLanguage()

    // An action matching no branch sends nothing and goes straight on to the daily GPT check
    // below.
    when (getActionFromBundle()) {
        "ACTION_CHOOSE_MODEL_GPT" -> {
            eventChannel.send(ChooseModelEvent)
        }

        "ACTION_FAVORITE" -> {
            adIdByScreen = "result_back_inter_favorite"

            // When no favorite payload is stored, the handler is skipped but the ad id above stays
            // set.
            savedStateHandle.get<FavoriteModel?>("DATA_SCREEN")?.let { favoriteModel ->
                handleActionFavorite(favoriteModel)
            }
        }

        "ACTION_HISTORY" -> {
            adIdByScreen = "result_back_inter_history"

            savedStateHandle.get<HistoryModel?>("DATA_SCREEN")?.let { historyModel ->
                handleActionHistory(historyModel)
            }
        }

        "ACTION_HISTORY_NEW_TRANSLATE" -> {
            _uiState.update {
                // The pair stays as it is; only the new-translate button shows.
                it.copy(
                    showNewTranslateButton = true,
                )
            }
        }

        "ACTION_CROP_IMAGE" -> {
            savedStateHandle.get<String?>("ACTION_TEXT_CAPTURE")?.let {
                // Sends nothing when no captured text is stored.
                eventChannel.send(CropTextInputEvent(it, !actionFromGallery))
            }
        }

        "ACTION_PHRASE", "ACTION_SUGGEST_WORD" -> {
            // Unlike the favorite and history branches, a missing payload still sends the event.
            val text = savedStateHandle.get<String>("DATA_SCREEN").orEmpty()
            eventChannel.send(PhraseInputEvent(text))
        }

        "ACTION_MAIN_EXPAND_FLOATING" -> {
            savedStateHandle.get<TranslateFloatingExpandModel?>("DATA_SCREEN")
                ?.let { expandFloatingModel ->
                    handleActionExpandFloating(expandFloatingModel)

                    // Set only when a payload exists, and only after its handler has run.
                    adIdByScreen = "translate_back_inter_quick_translate"
                }
        }

        "ACTION_PASTE" -> {
            eventChannel.send(PasteEvent)
        }

        "ACTION_VOICE" -> {
            eventChannel.send(RecordEvent)
        }
    }

    // for GPT
    if (!enableScriptStrategy || isUnlockFeature()) {
        // Unlocked users, or a disabled script strategy, never touch the stored date.
        return
    }
    val sharedPreferences = adsStrategyController.sharePreferenceProvider.sharedPreferences
    // With no stored date, the empty default never equals a formatted day, so the first run passes
    // this check.
    val savedDate = sharedPreferences.getString("PREF_SAVE_DATE_SHOW_UNLOCK_GPT", "") as String
    val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    // shown at most once a day
    if (savedDate == today) {
        return
    }
    // The date is saved before the launch-count test, so a day whose count falls outside the range
    // still uses up that day's chance.
    val editor = sharedPreferences.edit()
    editor.putString(
        "PREF_SAVE_DATE_SHOW_UNLOCK_GPT",
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    )
    editor.apply()
    val (minCount, maxCount) = adsStrategyController.numberDayFirstRange
    // Both ends of the range are inclusive: with the pair (1, 3), launch counts 1 to 3 go on and a
    // count of 4 returns.
    if (adsStrategyController.getLaunchCount() !in minCount..maxCount) {
        return
    }
    delay(300)
    eventChannel.send(ReloadTask)
}
