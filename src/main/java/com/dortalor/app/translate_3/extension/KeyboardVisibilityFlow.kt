package com.dortalor.app.translate_3.extension

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Emits whether the soft keyboard shows, each time that changes while the view is laid out. */
fun View.keyboardVisibilityFlow(): Flow<Boolean> = callbackFlow {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        trySend(ViewCompat.getRootWindowInsets(this@keyboardVisibilityFlow)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    awaitClose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}.distinctUntilChanged()
