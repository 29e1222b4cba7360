/*
 * Runs one fixed case per instance, picked by index on each invoke, with receiver as that case's
 * input. Some cases perform a side effect on receiver and return Unit. Others return something
 * derived from it, such as an iterator, a flow, a coroutine scope with limited parallelism, a
 * system service, an adapter or a view binding. Each case casts receiver to the type it expects,
 * so pairing an index with a receiver of another type throws ClassCastException. Any index without
 * its own case falls to the last branch, which treats receiver as an AppCompatEditText.
 */
package com.dortalor.android.datasourceadapter.factory

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import com.dortalor.android.datasourceadapter.conversation.ConversationUiState
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel
import com.dortalor.app.translate_3.presentation.gallery.GalleryAlbumBottomSheet
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel
import com.dortalor.app.translate_3.service.TranslateFileWorker
import com.dortalor.app.translate_3.service.TranslateOfficeWorker
import com.dortalor.app.translate_3.utils.EventChannel
import com.dortalor.sdk.ik_sdk.ad2.BackupAdCacheLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Produces one of several values, or runs one of several actions, for [receiver],
 * chosen by [index].
 */
class ComponentFactory2(val receiver: Any?, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        val target: Any? = this.receiver
        return when (this.index) {
            3 -> {
                // When the listener is null nothing is reported. Otherwise it receives a show
                // failure with code 1998 and the message Unknown.
                val adListener = (target as BannerHost).adListener
                if (adListener != null) {
                    val error: IKAdError = IKAdError(1998, "Unknown")
                    adListener.onAdShowFail(error)
                }
                return unit
            }
            7 -> {
                val conversationViewModel: ConversationViewModel =
                    target as ConversationViewModel
                val uiState = conversationViewModel._uiState
                // Retries until the new state is written atomically.
                do {
                    val stateFlow = uiState as MutableStateFlow<ConversationUiState>
                    val value: ConversationUiState = stateFlow.value
                    val conversationUiState: ConversationUiState =
                        value as ConversationUiState
                } while (!stateFlow.compareAndSet(
                        value,
                        if (conversationViewModel.isSelectMicLeft) {
                            conversationUiState.copy(leftBtnMicState = ButtonMicUIState.SPEAKING)
                        } else {
                            conversationUiState.copy(rightBtnMicState = ButtonMicUIState.SPEAKING)
                        }
                    )
                )
                // Listening is switched on only after the state write has succeeded.
                conversationViewModel.setListening(true)
                return unit
            }
            8 -> {
                val translateRealTimeViewModel: TranslateRealTimeViewModel =
                    target as TranslateRealTimeViewModel
                translateRealTimeViewModel.trackingStartRecognition(true)
                return unit
            }
            13 -> {
                // Cases 13 and 14 return an iterator over an array receiver or an Iterable
                // receiver. Case 17 returns receiver unchanged.
                return (target as Array<Any?>).iterator()
            }
            14 -> {
                return (target as Iterable<*>).iterator()
            }
            16 -> {
                return BackupAdCacheLambda.describeAd(target as IKSdkBaseLoadedAd)
            }
            17 -> {
                return target
            }
            18 -> {
                // Every call creates a new scope whose dispatcher runs at most 10 tasks at the
                // same time on the worker's ioDispatcher.
                return CoroutineScope(
                    (target as TranslateFileWorker).ioDispatcher.limitedParallelism(10)
                )
            }
            19 -> {
                val worker: TranslateOfficeWorker = target as TranslateOfficeWorker
                val filePath: String = worker.filePath
                // File.length returns 0 for a missing file, so such a path is treated as small and
                // gets parallelism 1.
                val length: Long = File(filePath).length()
                val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
                // Small files use a single worker; larger files use a share of the processors.
                val parallelism: Int = if (length >= 1048576L) {
                    // The thresholds are 1 MiB, 10 MiB and 50 MiB. With 8 processors, a 5 MiB file
                    // gets 4, a 20 MiB file gets 2 and a 100 MiB file gets 1.
                    if (length < 10485760L) {
                        availableProcessors / 2
                    } else if (length < 52428800L) {
                        availableProcessors / 4
                    } else {
                        availableProcessors / 8
                    }
                } else {
                    1
                }
                // Integer division can reach 0: for example, 4 processors and a 60 MiB file give 4
                // / 8 = 0. The value is therefore raised to 1, because limitedParallelism rejects
                // values below 1.
                return CoroutineScope(worker.ioDispatcher.limitedParallelism(parallelism.coerceAtLeast(1)))
            }
            20 -> {
                val channel = (target as EventChannel<*>).channel
                // receiveAsFlow delivers each element to only one collector, so several collectors
                // of this flow split the events between them.
                return channel.receiveAsFlow()
            }
            22 -> {
                return (target as GalleryAlbumBottomSheet).albumAdapter
            }
            27 -> {
                return MainActivity.bindingOf(target as MainActivity)
            }
            28 -> {
                // The cast throws if the service is not a WindowManager.
                val systemService: Any? = (target as Context).getSystemService(Context.WINDOW_SERVICE)
                return systemService as WindowManager
            }
            else -> {
                (target as AppCompatEditText).setOnEditorActionListener(null)
                unit
            }
        }
    }
}
