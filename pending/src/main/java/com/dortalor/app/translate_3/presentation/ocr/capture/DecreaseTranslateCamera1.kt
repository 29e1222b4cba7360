package com.dortalor.app.translate_3.presentation.ocr.capture

import kotlin.reflect.KClass

internal fun CaptureTranslateViewModel.decreaseTranslateCamera1() {
    val preferences = sharePreferenceProvider.sharedPreferences
    // type is fixed to Int::class, so only the getInt branch runs, and a missing key reads as 0.
    val type: KClass<*> = Int::class
    // Reads the stored count with the accessor that matches the requested type
    val stored: Int? = when (type) {
        Float::class -> preferences.getFloat("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0.0f) as Int
        Int::class -> preferences.getInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0)
        Long::class -> preferences.getLong("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0L) as Int
        String::class -> preferences.getString("PREF_SAVE_COUNT_TRANSLATE_CAMERA", "") as Int
        Boolean::class -> preferences.getBoolean("PREF_SAVE_COUNT_TRANSLATE_CAMERA", false) as Int
        else -> {
            val json = preferences.getString("PREF_SAVE_COUNT_TRANSLATE_CAMERA", "")
            val adapter = sharePreferenceProvider.moshi.adapter(Int::class.javaObjectType)
            if (json.isNullOrEmpty()) null else adapter.fromJson(json)
        }
    }
    val value = stored ?: 0
    var newValue = value
    // No lower bound is applied: a stored 3 becomes 2, and an absent key becomes -1.
    newValue--
    val editor = sharePreferenceProvider.sharedPreferences.edit()
    editor.putInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", newValue)
    editor.apply()
}
