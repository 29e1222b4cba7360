/*
 * Sends RateDialogEvent only when remote config allows the rating prompt, then records that the
 * prompt was shown.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.RateDialogEvent

internal class HandleShowDialogRate1(private val model: TranslatorViewModel) {
    suspend fun invoke() {
        if (model.remoteConfigController.shouldShowRatingPrompt()) {
            model.eventChannel.send(RateDialogEvent)
            // The flag is set only after the send, so a send that throws or is cancelled leaves it
            // unset.
            model.remoteConfigController.ratingPromptShown = true
        }
    }
}
