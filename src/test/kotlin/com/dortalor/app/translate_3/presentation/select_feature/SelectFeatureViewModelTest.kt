package com.dortalor.app.translate_3.presentation.select_feature

import android.app.Application
import android.content.Context
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.selectfeature.EnableButtonEvent
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feature poll: start stays off until a feature is checked, and only checked ones are named. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFeatureViewModelTest {

    @Test
    fun startFollowsTheCheckedFeaturesAndTheScreenIsMarkedSeen() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("select_feature_test", Context.MODE_PRIVATE)
        val provider = SharePreferenceProvider(preferences, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val viewModel = SelectFeatureViewModel(provider, RemoteConfigRepository(provider, provider.moshi))

        assertTrue(preferences.getBoolean("PREF_SKIP_SELECT_FEATURE", false))
        assertEquals(EnableButtonEvent(false), viewModel.uiState.value)

        viewModel.setSelected(FeatureType.PHRASE, true)
        viewModel.setSelected(FeatureType.CONVERSATION, true)
        viewModel.setSelected(FeatureType.PHRASE, false)
        assertEquals(EnableButtonEvent(true), viewModel.uiState.value)
        assertEquals("conversation", viewModel.getNameFeature())

        viewModel.setSelected(FeatureType.CONVERSATION, false)
        assertEquals(EnableButtonEvent(false), viewModel.uiState.value)
        assertEquals("", viewModel.getNameFeature())
    }
}
