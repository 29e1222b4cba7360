/*
 * Downloads the translation model for one language code through whichever remote-model manager is
 * registered for TranslateRemoteModel, and hands the download task's outcome to a coroutine
 * producer. When no manager is registered, an already-failed task takes its place, so both
 * outcomes reach the producer through the same listeners.
 */
package com.dortalor.app.translate_3.data.repository

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inject.Provider
import com.google.mlkit.common.MlKitException
import com.dortalor.android.datasourceadapter.flow.TaskResultListener
import com.dortalor.android.datasourceadapter.manager.RemoteModelManager
import com.dortalor.android.datasourceadapter.model.DownloadConditions
import com.dortalor.android.datasourceadapter.model.ModelManager
import com.dortalor.android.datasourceadapter.registry.ComponentRegistry
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Producer body that starts the model download for a language and keeps the channel open until it is closed.
internal class DownloadOfflineLanguageContinuation(
    private val languageCode: String
) {

    suspend operator fun invoke(p1: ProducerScope<Resource<Unit>>) {
        val remoteModel = TranslateRemoteModel(languageCode)

        val modelManager: ModelManager
        // The lookup runs under the ModelManager class monitor, so it cannot overlap other code
        // that locks on the same class.
        synchronized(ModelManager::class.java) {
            modelManager = ComponentRegistry.instance().get(ModelManager::class.java) as ModelManager
        }

        val conditions = DownloadConditions()
        Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null")
        Preconditions.checkNotNull(conditions, "DownloadConditions cannot be null")

        val uiQueue = modelManager.providers
        val providerSource = if (uiQueue.containsKey(TranslateRemoteModel::class.java)) {
            (Preconditions.checkNotNull(uiQueue[TranslateRemoteModel::class.java] as Provider<*>?).get() as RemoteModelManager).download(
                remoteModel,
                conditions
            )
        } else {
            Tasks.forException(
                MlKitException(
                    "Feature model '" + TranslateRemoteModel::class.java.simpleName + "' doesn't have a corresponding modelmanager registered.",
                    13
                )
            )
        }

        // Both listeners are attached to the same task, so a failure reaches the completion
        // listener and the failure listener.
        providerSource
            .addOnCompleteListener(TaskResultListener(p1, 0))
            .addOnFailureListener(TaskResultListener(p1, 1))
        // The listeners fire asynchronously; suspending here until the channel closes or the scope
        // is cancelled keeps the producer alive for them.
        p1.awaitClose()
    }

}
