/*
 * Each invocation returns a new ProcessRunnable built around the held TTSManager.
 */
package com.dortalor.app.translate_3.presentation.tts

import th.ProcessRunnable

internal class ProcessRunnableFactory(val manager: TTSManager) : Function0<Any> {
    override fun invoke(): Any = ProcessRunnable(manager)
}
