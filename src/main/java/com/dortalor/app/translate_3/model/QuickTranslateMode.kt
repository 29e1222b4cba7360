/*
 * Enumerates five modes, each carrying an icon drawable plus title and description string resource
 * ids taken from the generated R class. A screen can build an item for each mode from the mode's
 * own fields, with no separate lookup table.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.translater.language.translator.voice.photo.R

@Keep
enum class QuickTranslateMode(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
) {
    GENERAL_MODE(
        R.drawable.ic_quick_translate_general,
        R.string.quick_translate_general,
        R.string.quick_translate_general_description
    ),
    FULL_SCREEN_MODE(
        R.drawable.ic_quick_translate_fullscreen,
        R.string.quick_translate_fullscreen,
        R.string.quick_translate_fullscreen_description
    ),
    REGION_MODE(
        R.drawable.ic_quick_translate_region,
        R.string.quick_translate_region,
        R.string.quick_translate_region_description
    ),
    TAP_MODE(
        R.drawable.ic_quick_translate_tap,
        R.string.quick_translate_tap,
        R.string.quick_translate_tap_description
    ),
    /**
     * PHOTO reuses the tap mode's icon and both strings, so any view built from these fields shows
     * it exactly like TAP_MODE.
     */
    PHOTO(
        R.drawable.ic_quick_translate_tap,
        R.string.quick_translate_tap,
        R.string.quick_translate_tap_description
    ),
    /**
     * This semicolon closes the constant list, which Kotlin requires before the companion object.
     */
    ;

    companion object {

    }
}
