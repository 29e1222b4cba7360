package com.dortalor.android.datasourceadapter.extensions

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Colours the status bar while the fragment shows; null gives the theme's colour back. */
fun Fragment.fitStatusBarLightColor(colorRes: Int?) = FragmentResultBridge.setStatusBarColor(this, colorRes)

/** The process's camera provider, once it is ready. */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCancellableCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(this)
    future.addListener({
        runCatching { future.get() }
            .onSuccess { continuation.resume(it) }
            .onFailure { continuation.resumeWithException(it) }
    }, ContextCompat.getMainExecutor(this))
}
