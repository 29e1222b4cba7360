package com.dortalor.app.translate_3.data.repository

import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Downloads a language's offline model: emits once when it is done and fails with the download's error. */
internal fun downloadCommon(languageCode: String): Flow<Unit> = callbackFlow {
    RemoteModelManager.getInstance().download(TranslateRemoteModel(languageCode), DownloadConditions.Builder().build())
        .addOnSuccessListener {
            trySend(Unit)
            close()
        }
        .addOnFailureListener { close(it) }
    awaitClose()
}
