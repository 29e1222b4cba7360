/*
 * Wraps one Android TextToSpeech engine. speak records the text, language and side, creates the
 * engine on first use and otherwise speaks at once; the engine's init and progress listeners then
 * call back into this object to finish the job. The engine, the pending text and the
 * isInitializing flag are read and written directly by TtsInitListener and TtsProgressListener.
 * The registered SpeechCallback receives onStart, onProgress 0 at the start, onProgress 1 when
 * speech is done or has failed, and onStop on an explicit stop. release shuts the engine down and
 * clears it, so the next speak builds a new one.
 */
package com.dortalor.android.datasourceadapter.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.translater.language.translator.voice.photo.R;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextToSpeechManager implements SpeechContract {
    /**
     * Null when no screen is attached; every call site checks it for null before use.
     */
    public SpeechCallback listener;
    /**
     * Null until speak first creates it, and null again after release.
     */
    public TextToSpeech tts;
    /**
     * The latest text passed to speak; speakCurrent speaks it and setSpeakingState counts its
     * words.
     */
    public String textToSpeak;
    /**
     * True from the moment speak creates an engine until TtsInitListener.onInit runs. While it is
     * set, speak only stores the new request, and onInit then speaks whatever was stored last.
     */
    public boolean isInitializing;
    /**
     * Null until the first speak; speakCurrent falls back to "en" when it is null.
     */
    public String languageCode;
    public final Context context;
    /**
     * Sent as the from parameter of TtsInitListener's analytics event; speak sets it to speak_to
     * before it creates the engine.
     */
    public String eventName;
    /**
     * The side that is speaking. It is passed to every SpeechCallback call and compared in speak
     * to detect a repeat tap on the same side.
     */
    public String typeSpeak;
    /**
     * Declared as Object but always holds a Lazy, as both are set once here; each use casts before
     * getValue.
     */
    public final Object initListener;
    public final Object progressListener;
    /**
     * Estimated speaking time in milliseconds, recomputed from the word count when each utterance
     * starts; it is 500 until the first utterance starts.
     */
    public long delayMs;
    public long estimatedEndTime;
    /**
     * Bound to the main looper, so the stop runnable posted from engine callbacks runs on the main
     * thread.
     */
    public final Handler handler;
    /**
     * Uses the default synchronized Lazy mode, unlike the two listeners. It is removed from the
     * handler on stop and on release.
     */
    public final Lazy stopRunnable;

    public TextToSpeechManager(Context context) {
        this.context = context;
        this.eventName = "speak_from";
        this.typeSpeak = "LANGUAGE_FROM";
        // NONE does no locking, so the two listener Lazys must not be read for the first time from
        // two threads at once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.initListener = LazyKt.lazy(mode, new SpeechLazyFactory(this, 0));
        this.progressListener = LazyKt.lazy(mode, new SpeechLazyFactory(this, 1));
        this.delayMs = 500L;
        this.estimatedEndTime = 500L;
        this.handler = new Handler(Looper.getMainLooper());
        this.stopRunnable = LazyKt.lazy(new SpeechLazyFactory(this, 2));
    }

    public final void speakCurrent() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }
        String code;
        // The return code of setLanguage decides the branch below.
        int language = textToSpeech.setLanguage(new Locale((code = this.languageCode) == null ? "en" : code));
        Context context = this.context;
        // Both LANG_NOT_SUPPORTED and LANG_MISSING_DATA show the message and call onError.
        if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
            try {
                TextToSpeech textToSpeech2 = this.tts;
                Intrinsics.checkNotNull(textToSpeech2);
                // An empty utterance failing means the engine is unusable, so it is rebuilt.
                if (textToSpeech2.speak("", TextToSpeech.QUEUE_FLUSH, null, null) == TextToSpeech.ERROR) {
                    release();
                    // The rebuilt engine speaks nothing here. If its init succeeds, onInit calls
                    // speakCurrent again, which retries the stored text.
                    this.tts = new TextToSpeech(context, (TextToSpeech.OnInitListener) ((Lazy) this.initListener).getValue(), "com.google.android.tts");
                    return;
                }
                TextToSpeech textToSpeech3 = this.tts;
                Intrinsics.checkNotNull(textToSpeech3);
                // QUEUE_FLUSH drops pending speech. Progress callbacks receive the id
                // "UtteranceSpeech".
                if (textToSpeech3.speak(this.textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "UtteranceSpeech") == TextToSpeech.ERROR) {
                    // A rejected request reports onError and shows the unsupported-language
                    // message, the same outcome as an unusable language.
                    SpeechCallback speechCallback = this.listener;
                    if (speechCallback != null) {
                        speechCallback.onError(this.typeSpeak);
                    }
                    String string = context.getString(R.string.language_not_supported);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    FragmentResultBridge.showMessage(context, string);
                }
            } catch (Throwable th) {
                // Exceptions from the engine are only logged, and the listener receives no onError
                // for them.
                LoggerProvider2.appLog.error(th);
            }
            return;
        }
        String message = context.getString(R.string.language_not_supported);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        FragmentResultBridge.showMessage(context, message);
        SpeechCallback speechCallback = this.listener;
        if (speechCallback != null) {
            speechCallback.onError(this.typeSpeak);
        }
    }

    /**
     * synchronized, so two concurrent calls cannot both stop and shut down the same engine,
     * because the second one finds tts already null.
     */
    public final synchronized void release() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // Also cancels any stop runnable still queued on the handler.
        this.handler.removeCallbacks((Runnable) this.stopRunnable.getValue());
        this.tts = null;
    }

    /**
     * Detaches the screen and frees the engine. A later speak rebuilds the engine but reports to
     * no one until setListener is called again.
     */
    public final void resetListener() {
        this.listener = null;
        release();
    }

    /**
     * Example: speak("hi", "en", "LANGUAGE_TO") while LANGUAGE_TO is talking stops it. If
     * LANGUAGE_FROM is talking instead, QUEUE_FLUSH cuts that speech and "hi" starts.
     */
    public final void speak(String text, String languageCode, String typeSpeak) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
        this.eventName = "speak_to";
        this.textToSpeak = text;
        // Speaking the same side again while it is still talking acts as a stop toggle.
        if (typeSpeak.equals(this.typeSpeak)) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null ? textToSpeech.isSpeaking() : false) {
                stopSpeaking();
                return;
            }
        }
        this.typeSpeak = typeSpeak;
        this.languageCode = languageCode;
        // An engine is already starting, and its onInit will speak the text and language just
        // stored.
        if (this.isInitializing) {
            return;
        }
        // On the first call, or the first after release, this builds the engine and leaves the
        // speaking to TtsInitListener once the engine is ready.
        if (this.tts == null) {
            this.isInitializing = true;
            TextToSpeech.OnInitListener value = (TextToSpeech.OnInitListener) ((Lazy) this.initListener).getValue();
            Context context = this.context;
            this.tts = new TextToSpeech(context, value, "com.google.android.tts");
        } else {
            speakCurrent();
        }
    }

    public final void setListener(SpeechCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Stops the engine if there is one, but onStop is sent to the listener even when there is no
     * engine.
     */
    public final void stopSpeaking() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        SpeechCallback speechCallback = this.listener;
        if (speechCallback != null) {
            speechCallback.onStop(this.typeSpeak);
        }
        this.handler.removeCallbacks((Runnable) this.stopRunnable.getValue());
    }

    /**
     * Called by TtsProgressListener with true when an utterance starts and with false when it is
     * done or fails.
     */
    public final void setSpeakingState(boolean isSpeaking) {
        if (isSpeaking) {
            String text = this.textToSpeak;
            // Throws if textToSpeak is null; speak sets the text before it creates or uses the
            // engine.
            Intrinsics.checkNotNull(text);
            // Example: "  good  morning all " trims to "good  morning all" and splits on runs of
            // whitespace into 3 words, so delayMs becomes 900. Blank text gives 0 words and a
            // delay of 0.
            int length = StringsKt.trim((CharSequence) text).toString().length();
            int wordCount = 0;
            if (length != 0) {
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                List list = new Regex("\\s+").split(trimmed, 0);
                List words;
                // Drops trailing empty strings from the split, keeping everything up to the last
                // non-empty word; a split with no non-empty words becomes an empty list.
                dropTrailingEmpty: {
                    if (!list.isEmpty()) {
                        ListIterator iterator = list.listIterator(list.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                words = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                                break dropTrailingEmpty;
                            }
                        }
                    }
                    words = CollectionsKt.emptyList();
                }
                wordCount = ((Collection) words).toArray(new String[0]).length;
            }
            // Estimated speaking time: 300 ms per word.
            long duration = this.delayMs = wordCount * 300L;
            this.estimatedEndTime = SystemClock.elapsedRealtime() + duration;
            SpeechCallback speechCallback = this.listener;
            if (speechCallback != null) {
                // onProgress 0 is sent here, before TtsProgressListener sends onStart.
                speechCallback.onProgress(0.0F, this.typeSpeak);
            }
            // post runs the runnable on the main thread as soon as possible, not after delayMs.
            this.handler.post((Runnable) this.stopRunnable.getValue());
        } else {
            // A finished utterance and a failed one both report full progress, 1.
            SpeechCallback speechCallback = this.listener;
            if (speechCallback != null) {
                speechCallback.onProgress(1.0F, this.typeSpeak);
            }
        }
    }
}
