/*
 * Bundles many unrelated one-shot jobs behind a single Runnable. The constructor stores a target
 * object and an integer code, and run() casts the target to the type that code expects and makes
 * one call on it. A mismatched pair fails with a ClassCastException only when run() executes, not
 * at construction, so callers must pair each code with the right target type. The two secondary
 * constructors fix the code for their argument. Nothing is kept between runs beyond the two
 * constructor values, so one instance can be posted more than once.
 */
package com.dortalor.android.datasourceadapter.home2

import android.os.Trace
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.Futures
import com.google.firebase.installations.FirebaseInstallations
import com.dortalor.android.datasourceadapter.actions.DeferredAction
import com.dortalor.android.datasourceadapter.analytics.EventAction
import com.dortalor.android.datasourceadapter.analytics.EventCollector
import com.dortalor.android.datasourceadapter.animation.AnimationTask
import com.dortalor.android.datasourceadapter.callbacks.CallbackRunnable
import com.dortalor.android.datasourceadapter.control.TaskController
import com.dortalor.android.datasourceadapter.dispatch.DispatchCallback
import com.dortalor.android.datasourceadapter.emoji.EmojiFontLoader
import com.dortalor.android.datasourceadapter.emojidata.EmojiMetadata
import com.dortalor.android.datasourceadapter.execution.SerialExecutor
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.datasourceadapter.notifications.EventNotifier
import com.dortalor.android.datasourceadapter.overlay.OverlayView
import com.dortalor.android.datasourceadapter.parsing.MetadataParser
import com.dortalor.android.datasourceadapter.pipeline.PipelineStage
import com.dortalor.android.datasourceadapter.pipeline.PipelineState
import com.dortalor.android.datasourceadapter.pipeline.PipelineTask
import com.dortalor.android.datasourceadapter.playback.PlaybackState
import com.dortalor.android.datasourceadapter.playback.PlaybackTracker
import com.dortalor.android.datasourceadapter.players.PlayerHolder
import com.dortalor.android.datasourceadapter.players.PlayerReleaser
import com.dortalor.android.datasourceadapter.results.ResultAction
import com.dortalor.android.datasourceadapter.session.CaptureSession
import com.dortalor.android.datasourceadapter.session.SessionManager
import com.dortalor.android.datasourceadapter.session.SessionStateCallback
import com.dortalor.android.datasourceadapter.sync.CountDownTask
import com.dortalor.android.datasourceadapter.toggles.ToggleController
import com.dortalor.android.datasourceadapter.typefaces.TypefaceFactory
import com.dortalor.android.datasourceadapter.utils.LogUtils
import com.dortalor.android.datasourceadapter.utils.StreamUtils
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.floating.ui.result.FullscreenResultLayout
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment
import com.dortalor.app.translate_3.presentation.home_2.TapPasteLayout2
import com.vungle.ads.internal.session.UnclosedAdDetector
import java.io.ByteArrayInputStream
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledFuture

/**
 * Runs one deferred action on [target]; [kind] selects which action.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Delegates with code 15, so run() calls start() on the stage. The state argument is accepted
     * but not stored.
     */
    constructor(stage: PipelineStage, state: PipelineState) : this(stage, 15)

    /**
     * Code 13 makes run() invoke the function and drop its return value.
     */
    constructor(function: Function0<*>) : this(function, 13)

    /**
     * Each branch casts target without a check, so the cast is the only point where target and
     * kind are matched against each other.
     */
    override fun run() {
        when (kind) {

            0 -> {
                val fragment = target as Home2Fragment
                Home2Fragment.showTutorialViewInternal(fragment)
            }

            1 -> {
                val view = target as TapPasteLayout2
                view.binding.txt.requestFocus()
            }

            2 -> {
                val point = target as DispatchCallback
                point.release()
            }

            3 -> {
                val task = target as EventCollector
                // Sends event 1028 with action 19, stamped with a freshly created time. The
                // listeners are released only after the send returns.
                task.sendEvent(task.createEventTime(), 1028, EventAction(19))
                task.listeners.release()
            }

            4 -> {
                val self = target as EmojiFontLoader
                // Returning inside synchronized leaves run() at once when no callback is
                // registered, so no font is fetched; the lock is released on the way out.
                synchronized(self.lock) { if (self.loaderCallback == null) return }
                try {
                    val result = self.fetchFont()
                    val code = result.resultCode
                    if (code == 2) {
                        synchronized(self.lock) {}
                    }
                    // Only result code 0 goes on to build the typeface. Any other code, 2
                    // included, throws here and is reported through onFailed in the catch below.
                    if (code != 0) {
                        throw RuntimeException(
                            "fetchFonts result is not OK. ($code)"
                        )
                    }
                    // Both the typeface and the mapped file must be non-null. A null from either
                    // is turned into an exception so the failure path reports it like any other
                    // error.
                    val mr = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createTypeface(self.context, arrayOf(result), 0)
                        val buffer = AppUtils.mapFile(self.context, result.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            // This nested section times only the metadata parse. The two finally
                            // blocks end the sections in reverse order, so begin and end calls
                            // stay paired even when parsing throws.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // since the check at the top; a null callback skips delivery without error.
                    synchronized(self.lock) {
                        self.loaderCallback?.onLoaded(mr)
                    }
                    // cleanUp runs on both the success path and the failure path.
                    self.cleanUp()
                } catch (t: Throwable) {
                    // Any Throwable from fetching, building or parsing ends here and is passed to
                    // onFailed under the same lock.
                    synchronized(self.lock) {
                        self.loaderCallback?.onFailed(t)
                    }
                    self.cleanUp()
                }
            }

            // After five idle minutes the state is flagged and the timer restarts
            5 -> {
                val tracker = target as PlaybackTracker
                // For example, an idleTimeMs of 300500 sets needsRefresh and resets the counter to
                // 0, while 299999 leaves both unchanged.
                if (tracker.idleTimeMs >= 300000L) {
                    (tracker.stateHolder.state as PlaybackState).needsRefresh = true
                    tracker.idleTimeMs = 0L
                }
            }

            6 -> {
                val controller = target as TaskController
                // The executor must be a SerialExecutor or the cast throws. The CallbackRunnable
                // with code 15 is queued on it rather than run on the current thread.
                val executor = controller.executor as SerialExecutor
                executor.enqueue(CallbackRunnable(controller, 15))
            }

            7 -> {
                val svc = target as TranslateFloatingHolderService
                TranslateFloatingHolderService.runFullScreenCapture(svc)
            }

            8 -> {
                val task = target as UnclosedAdDetector
                UnclosedAdDetector.c(task)
            }

            9 -> {
                val self = target as FirebaseInstallations
                FirebaseInstallations.d(self)
            }

            10 -> {
                val latchObj = target as CountDownTask
                // The decrement and the check share one lock, so each concurrent run takes exactly
                // one count. Example: remaining 1 becomes 0 and finish() is called; 0 becomes -1
                // and an IllegalStateException is stored instead; 3 becomes 2 and nothing else
                // happens. A cancelled task is not decremented.
                synchronized(latchObj.lock) {
                    if (!latchObj.cancelled) {
                        latchObj.remaining--
                        val r = latchObj.remaining
                        if (r <= 0) {
                            if (r < 0)
                                // This is the same monitor that is already held, and Kotlin/JVM
                                // locks are re-entrant, so the inner block does not block.
                                synchronized(latchObj.lock) {
                                    latchObj.error = IllegalStateException()
                                }
                            else
                                latchObj.finish()
                        }
                    }
                }
            }

            11 -> {
                val self = target as AutoCloseable
                ClosingFuture.a(self)
            }

            12 -> {
                val self = target as ScheduledFuture<*>
                Futures.b(self)
            }

            13 -> {
                val future = target as Function0<*>
                future.invoke()
            }

            14 -> {
                val self = target as PipelineTask
                self.execute()
            }

            15 -> {
                val fn = target as PipelineStage
                fn.start()
            }

            16 -> {
                val self = target as SessionManager
                self.closeSessions()
            }

            17 -> {
                // Callbacks are visited in the set's insertion order. A callback that adds to or
                // removes from this set during the loop would make the iteration throw
                // ConcurrentModificationException.
                for (callback in target as LinkedHashSet<SessionStateCallback>) {
                    callback.onActive(callback)
                }
            }

            18 -> {
                val self = target as SessionStateCallback
                self.onReady(self)
            }

            19 -> {
                val self = target as CaptureSession
                CaptureSession.close(self)
            }

            20 -> {
                val self = target as DeferredAction
                self.perform()
            }

            21 -> {
                val stream = target as ByteArrayInputStream
                StreamUtils.closeQuietly(stream)
            }

            22 -> {
                val renderer = target as com.airbnb.lottie.b
                val lockObj = renderer.V
                val comp = renderer.p
                // Nothing happens when this field is null. Otherwise setProgress is called between
                // acquire and release, and release runs in finally.
                if (comp != null) {
                    try {
                        lockObj.acquire()
                        comp.setProgress(renderer.b_3.a())
                    } catch (e: InterruptedException) {
                        // ignore
                    } finally {
                        lockObj.release()
                    }
                }
            }

            // Deliver the finished result to the matching listeners
            23 -> {
                val task = target as AnimationTask
                val result = task.result
                // A null result delivers nothing. A non-null value goes only to the success
                // listeners, and otherwise the stored exception goes only to the failure
                // listeners.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            // The listeners are copied under the task's monitor, so a listener
                            // that adds or removes listeners inside onResult does not disturb this
                            // loop.
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            // With no failure listeners the exception is only logged as a warning
                            // and is never rethrown.
                            if (listeners.isEmpty()) {
                                LogUtils.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception
                                )
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }

            24 -> {
                val layout = target as FullscreenResultLayout
                FullscreenResultLayout.updateLayout(layout)
            }

            25 -> {
                val action = target as ResultAction
                action.invoke()
            }

            26 -> {
                val holder = target as PlayerHolder
                // Releases the player taken from the holder, not the holder itself.
                PlayerReleaser.release(holder.player)
            }

            27 -> {
                val emitter = target as ArrayList<*>
                // Passes the list together with the fixed code 4.
                EventNotifier.dispatch(4, emitter)
            }

            28 -> {
                val self = target as ToggleController
                // This branch only ever enables the controller and never disables it.
                self.setEnabled(true)
            }

            else -> {
                // Any kind not matched above, negative values included, hides the overlay.
                val view = target as OverlayView
                view.hide()
            }
        }
    }
}
