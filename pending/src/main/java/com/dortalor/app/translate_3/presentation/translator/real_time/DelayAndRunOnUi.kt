/*
 * Waits 100 milliseconds without blocking, then asks the fragment to run a RealTimeFragmentThunk,
 * built from itself and 8, on its UI.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.o00.y
import com.dortalor.android.datasourceadapter.realtime.RealTimeFragmentThunk
import kotlinx.coroutines.delay

internal suspend fun y.delayAndRunOnUi(
    fragment: TranslateRealTimeFragment
) {
    delay(100)
    fragment.runOnUI(RealTimeFragmentThunk(fragment, 8))
}
