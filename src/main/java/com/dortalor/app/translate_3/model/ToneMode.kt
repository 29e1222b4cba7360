package com.dortalor.app.translate_3.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortalor.android.datasourceadapter.marker.ToneModeParser
import com.translater.language.translator.voice.photo.R

/**
 * The tone an AI translation is written in. code is the value the AI translate call sends; the
 * setting is saved by name.
 */
enum class ToneMode(
    val code: Int,
    @DrawableRes val icon: Int,
    @StringRes val toneText: Int,
    @StringRes val toneContext: Int,
) {
    ORIGINAL(0, R.drawable.ic_tone_original, R.string.tone_original, R.string.tone_original_context),
    PROFESSIONAL(1, R.drawable.ic_tone_professional, R.string.tone_professional, R.string.tone_professional_context),
    CASUAL(2, R.drawable.ic_tone_casual, R.string.tone_casual, R.string.tone_casual_context),
    FRIENDLY(3, R.drawable.ic_tone_friendly, R.string.tone_friendly, R.string.tone_friendly_context),
    FUNNY(4, R.drawable.ic_tone_funny, R.string.tone_funny, R.string.tone_funny_context),
    EDUCATIONAL(5, R.drawable.ic_tone_educational, R.string.tone_educational, R.string.tone_educational_context);

    companion object {
        @JvmStatic
        fun parseToneMode(value: String): ToneMode = ToneModeParser.parseToneMode(value)
    }
}
