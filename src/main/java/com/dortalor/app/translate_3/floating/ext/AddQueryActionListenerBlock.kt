package com.dortalor.app.translate_3.floating.ext

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<String?>.addQueryActionListenerBlock(text: AppCompatEditText) {
    // Search sends the field's text; any other editor action sends null. Returning true consumes
    // every action.
    val listener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v.text?.toString()?.also {
                trySend(it)
            }
        } else {
            trySend(null)
        }
        true
    }
    text.setOnEditorActionListener(listener)
    // The listener stays attached until the channel closes.
    awaitClose {
        text.setOnEditorActionListener(null)
    }
}
