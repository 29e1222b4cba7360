package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.ShowDialogRateEvent

internal class HandleShowDialogRate1(private val model: TranslatorViewModel) {
    suspend fun invoke() {
        if (model.remoteConfigController.shouldShowDialogRate()) {
            model.eventChannel.send(ShowDialogRateEvent)
            // Set only after send returns. If the send is cancelled, it stays unset.
            model.remoteConfigController.dialogRateShown = true
        }
    }
}
