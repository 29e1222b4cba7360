package com.dortalor.android.datasourceadapter.animation

import org.robolectric.RuntimeEnvironment
import com.dortalor.android.sdk.widgets.CommonCircleLoading
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnimatorUpdateHandlerTest {

    @Test
    fun loadingSpinnerFadesItsTicksAsTheAnimatorRuns() {
        val loading = CommonCircleLoading(RuntimeEnvironment.getApplication(), null)
        // The animator runs 0..255 over 500 ms, linearly; the handler writes each frame into alpha.
        loading.animator.currentPlayTime = 250L
        assertEquals(127.5f, loading.alpha, 0.5f)
        loading.animator.currentPlayTime = 500L
        assertEquals(255f, loading.alpha, 0.5f)
    }
}
