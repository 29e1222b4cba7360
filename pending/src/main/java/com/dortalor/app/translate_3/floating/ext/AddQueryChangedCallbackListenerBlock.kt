package com.dortalor.app.translate_3.floating.ext

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<String?>.addQueryChangedCallbackListenerBlock(text: AppCompatEditText) {
    // Unhooks this field's stored watcher and empties the whole map, so only one watcher stays
    // registered.
    watchers.also {
        val watcher = it[text]
        text.removeTextChangedListener(watcher)
        it.clear()
    }
    val watcher = editTextWatcher {
        trySend(it)
    }.also {
        text.addTextChangedListener(it)
        watchers[text] = it
    }

    awaitClose {
        text.removeTextChangedListener(watcher)
    }
}
