/*
 * Wraps reading the first element of the given pair in a FlowFromSuspend block run with the view
 * model as receiver.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.app.translate_3.extension.FlowFromSuspend

internal fun TranslatorFloatViewModel.stateCaptureTransform(
    stateCapture: Pair<*, *>
): FlowFromSuspend<Unit> {
    return FlowFromSuspend {
        this@stateCaptureTransform.run {
            stateCapture.component1()
        }
    }
}
