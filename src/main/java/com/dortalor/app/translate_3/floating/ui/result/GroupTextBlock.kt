package com.dortalor.app.translate_3.floating.ui.result

import com.dortalor.android.datasourceadapter.yn.TranslatedTextBlock

/** Translated text blocks shown together on the translated screen; the close control marks it selected. */
class GroupTextBlock(val blocks: List<TranslatedTextBlock>) {
    var selected: Boolean = false
}
