/*
 * Lists the languages whose ML Kit translation models are already downloaded on the device, as a
 * suspend call run on the injected dispatcher.
 */
package com.dortalor.app.translate_3.presentation.translator_offline

import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RemoteModelLanguageController(
    private val remoteModelManager: RemoteModelManager,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getDownloadedLanguages() = withContext(ioDispatcher) {
        val downloadedModels = remoteModelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        // Turns the Task into a suspend result: success resumes with the model set, and failure
        // rethrows the Task's exception to the caller.
        val models = suspendCancellableCoroutine<Set<TranslateRemoteModel>> { continuation ->
            downloadedModels.addOnSuccessListener { continuation.resume(it) }
            downloadedModels.addOnFailureListener { continuation.resumeWithException(it) }
        }
        // Each model becomes its language code, so the result is a list of strings.
        models.map { it.language }
    }
}
