/*
 * Turns a phonetics entry's audio text into an MP3 data URI by prepending the base64 data prefix.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import com.dortalor.app.translate_3.domain.model.PhoneticsModel;

public final class PhoneticsAudio {
    public static String toAudioDataUri(PhoneticsModel phoneticsModel) {
        return "data:audio/mp3;base64," + phoneticsModel.getAudio();
    }
}
