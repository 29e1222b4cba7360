/*
 * Receives streaming recognition responses from the Google Cloud Speech client and feeds them back
 * to GCloudSpeechRecognizer. onStart stores the stream controller on the recognizer and then
 * signals start. For each response, the first alternative of the first result becomes a
 * VoiceRecognizedResult for the result callback, and errors go to the error callback. onComplete
 * and onError both clear the recognizer's isStreaming flag, which is the state this observer
 * shares with it.
 */
package com.dortalor.android.datasourceadapter.speech2;

import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StreamController;
import com.google.cloud.speech.v1p1beta1.SpeechRecognitionAlternative;
import com.google.cloud.speech.v1p1beta1.StreamingRecognitionResult;
import com.google.cloud.speech.v1p1beta1.StreamingRecognizeResponse;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult;
import com.dortalor.app.translate_3.utils.speak_recognizer.GCloudSpeechRecognizer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SpeechStreamObserver implements ResponseObserver<StreamingRecognizeResponse> {
    public final GCloudSpeechRecognizer recognizer;
    public final Function0 onStartCallback;
    public final kotlin.jvm.functions.Function1 onResultCallback;
    public final kotlin.jvm.functions.Function1 onErrorCallback;

    public SpeechStreamObserver(GCloudSpeechRecognizer gCloudSpeechRecognizer, Function0 onStart,
            kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onError) {
        this.recognizer = gCloudSpeechRecognizer;
        this.onStartCallback = onStart;
        this.onResultCallback = onResult;
        this.onErrorCallback = onError;
    }

    @Override
    public final void onComplete() {
        Logger2 logger = LoggerProvider2.AppLog;
        logger.tag("SpeechToTextStreamer");
        logger.log("onComplete");
        // Completion only logs and clears the flag, and no caller callback is invoked.
        this.recognizer.isStreaming.set(false);
    }

    @Override
    public final void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The error callback runs before isStreaming is cleared, so it still sees the stream as
        // active. If the callback throws, the flag stays set.
        this.onErrorCallback.invoke(t);
        this.recognizer.isStreaming.set(false);
    }

    @Override
    public final void onResponse(StreamingRecognizeResponse streamingRecognizeResponse) {
        Intrinsics.checkNotNullParameter(streamingRecognizeResponse, "response");
        List results = streamingRecognizeResponse.getResultsList();
        Intrinsics.checkNotNullExpressionValue(results, "getResultsList(...)");
        // A response with no results is ignored entirely, with no callback and no logging.
        StreamingRecognitionResult streamingRecognitionResult = (StreamingRecognitionResult) kotlin.collections.CollectionsKt.firstOrNull(results);
        if (streamingRecognitionResult != null) {
            List alternatives = streamingRecognitionResult.getAlternativesList();
            Intrinsics.checkNotNullExpressionValue(alternatives, "getAlternativesList(...)");
            SpeechRecognitionAlternative speechRecognitionAlternative = (SpeechRecognitionAlternative) kotlin.collections.CollectionsKt.firstOrNull(alternatives);
            // A result without alternatives also returns before the logging below.
            if (speechRecognitionAlternative == null) {
                return;
            }
            String transcript = speechRecognitionAlternative.getTranscript();
            float stability = streamingRecognitionResult.getStability();
            boolean isFinal = streamingRecognitionResult.getIsFinal();
            kotlin.jvm.functions.Function1 onResult = this.onResultCallback;
            // Final results are always delivered; interim ones only once they are stable enough.
            if (isFinal) {
                Intrinsics.checkNotNull(transcript);
                onResult.invoke(new VoiceRecognizedResult(transcript, stability, true, VoiceRecognizedResult.From.SPEAKING));
            } else if (stability >= 0.9f) {
                Intrinsics.checkNotNull(transcript);
                onResult.invoke(new VoiceRecognizedResult(transcript, stability, false, VoiceRecognizedResult.From.SPEAKING));
            }
            Logger2 logger = LoggerProvider2.AppLog;
            logger.tag("SpeechToTextStreamer");
            // getNanos gives only the sub-second part of the end time, so whole seconds are not
            // logged.
            logger.log("resultEndTime = " + streamingRecognitionResult.getResultEndTime().getNanos());
            logger.tag("SpeechToTextStreamer");
            logger.log("stability = " + stability + " isFinal = " + streamingRecognitionResult.getIsFinal() + " transcript = " + transcript);
        }
    }

    @Override
    public final void onStart(StreamController streamController) {
        Intrinsics.checkNotNullParameter(streamController, "controller");
        // The controller is stored before the start callback runs, so anything that callback
        // triggers already finds it on the recognizer.
        this.recognizer.streamController = streamController;
        this.onStartCallback.invoke();
    }
}
