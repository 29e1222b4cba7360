package com.dortalor.app.translate_3.presentation.setting

import android.app.Application
import android.content.Context
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedBackOption
import com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feedback screen's choices toggle, and sending the feedback is remembered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {

    @Test
    fun pickingReasonsTogglesThemAndSendingIsRemembered() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("feedback_test", Context.MODE_PRIVATE)
        val viewModel = FeedbackViewModel(SharePreferenceProvider(preferences, Moshi.Builder().build()))

        assertFalse(viewModel.handleSelectFeedback(FeedBackOption.TOO_MANY_ADS))
        assertFalse(viewModel.handleSelectFeedback(FeedBackOption.SLOW))
        assertTrue(viewModel.handleSelectFeedback(FeedBackOption.TOO_MANY_ADS))
        assertEquals(listOf(FeedBackOption.SLOW), viewModel.uiState.value.selectedFeedback)

        assertFalse(preferences.getBoolean("KEY_SAVE_POSITION_RATE", false))
        viewModel.saveRate("more languages please")
        assertTrue(preferences.getBoolean("KEY_SAVE_POSITION_RATE", false))
    }
}
