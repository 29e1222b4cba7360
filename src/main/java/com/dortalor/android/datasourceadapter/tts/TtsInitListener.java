/*
 * Completes engine start-up for TextToSpeechManager. Once the engine reports its init status, it
 * logs a speak analytics event carrying the manager's eventName and a success or fail outcome. On
 * success it attaches the progress listener and speaks the stored text; on failure it reports
 * onError and shows the unsupported-language message. Both branches clear the manager's
 * isInitializing flag at the end, so later speak calls go to the engine directly.
 */
package com.dortalor.android.datasourceadapter.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.translater.language.translator.voice.photo.R;

import kotlin.Lazy;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechManager manager;

    public TtsInitListener(TextToSpeechManager textToSpeechManager) {
        this.manager = textToSpeechManager;
    }

    @Override
    public final void onInit(int status) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        TextToSpeechManager textToSpeechManager = this.manager;
        // Every status other than SUCCESS takes the failure branch.
        if (status == TextToSpeech.SUCCESS) {
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair("from", textToSpeechManager.eventName);
            AnalyticsTracker.logEvent(tracker, "ft_translate_text", "speak", BundleKt.bundleOf(pairArr), null, "success", 40);
            TextToSpeech textToSpeech = textToSpeechManager.tts;
            if (textToSpeech != null) {
                // Attached before speakCurrent, so the first utterance's start and finish reach
                // the manager.
                textToSpeech.setOnUtteranceProgressListener((TtsProgressListener) ((Lazy) textToSpeechManager.progressListener).getValue());
            }
            textToSpeechManager.speakCurrent();
        } else {
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair("from", textToSpeechManager.eventName);
            AnalyticsTracker.logEvent(tracker, "ft_translate_text", "speak", BundleKt.bundleOf(pairArr), null, "fail", 40);
            // After a failure the engine is kept in tts, so the next speak finds it non-null and
            // calls speakCurrent on it directly.
            SpeechCallback speechCallback = textToSpeechManager.listener;
            if (speechCallback != null) {
                speechCallback.onError(textToSpeechManager.typeSpeak);
            }
            Context context = textToSpeechManager.context;
            String message = context.getString(R.string.language_not_supported);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            FragmentResultBridge.showMessage(context, message);
        }
        textToSpeechManager.isInitializing = false;
    }
}
