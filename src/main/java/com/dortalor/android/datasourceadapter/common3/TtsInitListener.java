/*
 * Logs an error when text-to-speech setup reports any status other than 0, the engine's success
 * code; a successful setup logs nothing.
 */
package com.dortalor.android.datasourceadapter.common3;

import android.speech.tts.TextToSpeech;

import static com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public final void onInit(int status) {
        if (status != 0) {
            AppLog.error("TTS", "Initialization Failed");
        }
    }
}
