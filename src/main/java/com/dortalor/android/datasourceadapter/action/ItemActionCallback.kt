package com.dortalor.android.datasourceadapter.action

import com.dortalor.app.translate_3.model.PhraseDetailModel

/** Called with a phrase row's model and its position in the list. */
fun interface ItemActionCallback {
    fun invoke(data: PhraseDetailModel, position: Int)
}
