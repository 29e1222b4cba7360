package com.dortalor.app.translate_3.presentation.translator.download

import com.dortalor.app.translate_3.idleUntil
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dortalor.android.datasourceadapter.download.DownloadEvent
import com.dortalor.android.datasourceadapter.download.ResultEvent
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController_Factory
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offline-language download screen's view model over the language repository and ML Kit's model manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadLanguageViewModelTest {

    @Before
    fun startMlKit() {
        createManifestProviders()
    }

    // The view model and ML Kit's tasks report on the main thread, which is the test's thread here.

    @Test
    @Suppress("OPT_IN_USAGE")
    fun downloadsEveryLanguageOfTheBatch() {
        val app = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val repository = LanguageRepositoryImpl_Factory.create(Provider { Dispatchers.IO }, Provider { app }, Provider { moshi })
        val viewModel = DownloadLanguageViewModel_Factory.newInstance(
            LanguageUseCases_Factory.create { repository.get() }.get(),
            SharePreferenceProvider(app.getSharedPreferences("download_test", Context.MODE_PRIVATE), moshi),
            SavedStateHandle(mapOf("key_list_download_language" to listOf("fr", "de", "ja"))),
            EventChannel<DownloadEvent>(),
            Dispatchers.IO
        )
        val events = mutableListOf<DownloadEvent>()
        GlobalScope.launch(Dispatchers.Main) { viewModel.getEventFlow().collect { events += it } }

        viewModel.handleDownloadLanguage()
        idleUntil(20_000) { events.any { it is ResultEvent } }

        assertEquals(ResultEvent(DownloadLanguageState.SUCCESS), events.last())
        assertEquals(emptyList<String>(), viewModel.listDownload)
        val controller = RemoteModelLanguageController_Factory.create(
            Provider { RemoteModelManager.getInstance() }, Provider { Dispatchers.IO }
        ).get()
        val downloaded = GlobalScope.async(Dispatchers.IO) { controller.getDownloadedLanguages() }
        idleUntil(20_000) { downloaded.isCompleted }
        assertEquals(listOf("de", "fr", "ja"), downloaded.getCompleted().sorted())
    }
}
