/*
 * Each invocation returns a new UtteranceListener built around the held TTSManager.
 */
package com.dortalor.app.translate_3.presentation.tts

import th.UtteranceListener

internal class UtteranceListenerFactory(val manager: TTSManager) : Function0<Any> {
    override fun invoke(): Any = UtteranceListener(manager)
}
