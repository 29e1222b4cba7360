/*
 * Turns a broadcast Intent into a translation event and passes it to an event receiver reached
 * through the bound receiver. The class extends FunctionReferenceImpl and implements Function1, so
 * it can be handed over as a one-argument function that takes a nullable Intent. A null Intent, or
 * an action not listed here, produces no event and no call.
 */
package com.dortalor.app.translate_3.floating.service

import android.content.Intent
import com.dortalor.android.datasourceadapter.floating2.BackgroundShown
import com.dortalor.android.datasourceadapter.floating2.DismissBackground
import com.dortalor.android.datasourceadapter.floating2.HideInstantTranslate
import com.dortalor.android.datasourceadapter.floating2.HideResultInstantTranslate
import com.dortalor.android.datasourceadapter.floating2.InstantTranslate
import com.dortalor.android.datasourceadapter.floating2.ShowInstantTranslate
import com.dortalor.android.datasourceadapter.floating2.SignalEventReceiver
import com.dortalor.android.datasourceadapter.floating2.SignalReceiverRegistrar
import com.dortalor.android.datasourceadapter.floating2.SubjectChangeLanguageQuickTranslate
import com.dortalor.android.datasourceadapter.floating2.SubjectReloadTimesUsage
import com.dortalor.android.datasourceadapter.floating2.SubjectTranslateFullScreen
import com.dortalor.android.datasourceadapter.floating2.SubjectTranslateRegion
import com.dortalor.android.datasourceadapter.floating2.BackgroundDismissed
import com.dortalor.android.datasourceadapter.floating2.TranslateEvent2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * All six constructor arguments go unchanged to FunctionReferenceImpl; boundReceiver becomes the
 * `receiver` that invoke reads.
 */
class BroadcastReceiverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Intent?, Any?> {
    override fun invoke(value: Intent?) {
        // The bound receiver must be a SignalReceiverRegistrar, or this cast throws
        // ClassCastException on every call, even for a null Intent.
        val signalReceiverRegistrar = receiver as SignalReceiverRegistrar
        val translateEvent2: TranslateEvent2? = if (value != null) {
            // Actions are matched by exact, case-sensitive string equality, and the
            // change-language action is the only one written in upper case.
            when (value.action) {
                "dismiss_background" -> DismissBackground
                "hide_instant_translate" -> HideInstantTranslate
                "hide_result_instant_translate" -> HideResultInstantTranslate
                "show_instant_translate" -> ShowInstantTranslate
                "background_dismissed" -> BackgroundDismissed
                "background_shown" -> BackgroundShown
                "instant_translate" -> {
                    // A missing "query" extra becomes an empty string, so the event is still sent
                    // rather than dropped.
                    val stringExtra = value.getStringExtra("query")
                    InstantTranslate(stringExtra ?: "")
                }

                "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE" -> SubjectChangeLanguageQuickTranslate
                "subject_reload_times_usage" -> SubjectReloadTimesUsage
                "subject_translate_full_screen" -> SubjectTranslateFullScreen
                "subject_translate_region" -> SubjectTranslateRegion
                else -> null
            }
        } else {
            null
        }
        // Only a recognised action gets this far; receiver2 must be a SignalEventReceiver, or the
        // cast throws.
        if (translateEvent2 != null) {
            (signalReceiverRegistrar.receiver2 as SignalEventReceiver).receiveSignalEvent(
                translateEvent2
            )
        }
    }
}
