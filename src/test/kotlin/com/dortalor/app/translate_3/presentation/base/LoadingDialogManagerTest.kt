package com.dortalor.app.translate_3.presentation.base

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.factory.TransparentDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A screen's loading dialog: shown while it works, hidden after, gone with the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingDialogManagerTest {

    @Test
    fun showsHidesAndDropsTheDialogWithTheScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val manager = LoadingDialogManager(fragment)

        manager.showLoading(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TransparentDialog && dialog.isShowing)

        manager.showLoading(false)
        assertFalse(dialog.isShowing)

        manager.showLoading(true)
        assertTrue(dialog.isShowing)
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
        assertNull(manager._loadingDialog)
    }
}
