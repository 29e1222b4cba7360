package com.dortalor.app.translate_3.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs each block in its own coroutine while the fragment's view is started, restarting it each time the view starts again. */
fun Fragment.launchWithViewLifecycle(vararg blocks: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            blocks.forEach { launch(block = it) }
        }
    }
}
