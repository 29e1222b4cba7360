package com.dortalor.android.datasourceadapter.uo

import com.dortalor.app.translate_3.data.local.model.AppLanguage

/**
 * Orders the app languages so that the one of [languageCode] (the device's) comes first; the
 * others keep their order.
 */
class LanguageOrder(private val languageCode: String) : Comparator<AppLanguage> {
    override fun compare(first: AppLanguage, second: AppLanguage): Int {
        val firstIsDevice = first.languageCode == languageCode
        val secondIsDevice = second.languageCode == languageCode
        return when {
            firstIsDevice == secondIsDevice -> 0
            firstIsDevice -> -1
            else -> 1
        }
    }
}
