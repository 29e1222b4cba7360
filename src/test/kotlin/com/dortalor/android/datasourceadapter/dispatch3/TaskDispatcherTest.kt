package com.dortalor.android.datasourceadapter.dispatch3

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.dortalor.app.translate_3.presentation.translator.widget.CustomToastView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskDispatcherTest {

    @Test
    fun theCopiedToastFadesOutAndHidesAfterItsTime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toast = CustomToastView(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light), null)
        activity.setContentView(toast)
        CustomToastView.show(toast, "Copied", 4)
        assertEquals(View.VISIBLE, toast.visibility)

        // The hide task (TaskDispatcher kind 18) runs 2500 ms later and fades the toast out over 150 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertEquals(View.VISIBLE, toast.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(0f, toast.alpha, 0f)
        assertEquals(View.GONE, toast.visibility)
    }
}
