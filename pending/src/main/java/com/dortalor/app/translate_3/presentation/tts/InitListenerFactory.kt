/*
 * Each invocation returns a new InitListener built around the held TTSManager.
 */
package com.dortalor.app.translate_3.presentation.tts

import th.InitListener

internal class InitListenerFactory(val manager: TTSManager) : Function0<Any> {
    override fun invoke(): Any = InitListener(manager)
}
