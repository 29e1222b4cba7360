package com.dortalor.app.translate_3.floating.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The text watcher each query field has registered, so a new one replaces it. */
val watchers = HashMap<AppCompatEditText, TextWatcher>()

/** A watcher that reports the field's text after each change. */
fun editTextWatcher(onChanged: (String?) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChanged(s?.toString())
}

/** Hands each search action's text to [actionCallback], in [threadScope]. */
fun AppCompatEditText.addQueryActionListener(threadScope: CoroutineScope, actionCallback: suspend (String) -> Unit) {
    callbackFlow { addQueryActionListenerBlock(this@addQueryActionListener) }
        .filterNotNull()
        .onEach(actionCallback)
        .launchIn(threadScope)
}

/**
 * Hands each text change to [changedCallback] at once, and to [delayedCallback] only after a
 * 750 ms pause in typing, in [threadScope].
 */
@OptIn(FlowPreview::class)
fun AppCompatEditText.addQueryChangedCallbackListener(
    threadScope: CoroutineScope,
    changedCallback: suspend (String) -> Unit,
    delayedCallback: suspend (String) -> Unit
) {
    callbackFlow { addQueryChangedCallbackListenerBlock(this@addQueryChangedCallbackListener) }
        .filterNotNull()
        .onEach(changedCallback)
        .debounce(750)
        .distinctUntilChanged()
        .onEach(delayedCallback)
        .launchIn(threadScope)
}

private suspend fun ProducerScope<String?>.addQueryActionListenerBlock(editText: AppCompatEditText) {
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
    editText.setOnEditorActionListener(listener)
    // The listener stays attached until the channel closes.
    awaitClose {
        editText.setOnEditorActionListener(null)
    }
}

private suspend fun ProducerScope<String?>.addQueryChangedCallbackListenerBlock(editText: AppCompatEditText) {
    // Unhooks this field's stored watcher and drops its entry, so only one watcher stays
    // registered on the field.
    watchers.also {
        val watcher = it[editText]
        editText.removeTextChangedListener(watcher)
        it.remove(editText)
    }
    val watcher = editTextWatcher {
        trySend(it)
    }.also {
        editText.addTextChangedListener(it)
        watchers[editText] = it
    }

    awaitClose {
        editText.removeTextChangedListener(watcher)
        if (watchers[editText] === watcher) watchers.remove(editText)
    }
}
