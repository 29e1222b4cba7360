package com.dortalor.app.translate_3.presentation.translator.file

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.android.datasourceadapter.translate2.SucceededStatus
import com.dortalor.android.datasourceadapter.translate2.copy
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_Factory
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment
import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The translated-file screen shows the file the shared file view model finished with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateFileResultFragmentTest {

    @Test
    fun showsTheTranslatedFile() {
        val context: Context = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("file_result_screen", Context.MODE_PRIVATE), moshi)
        val files = FileProviderImpl(context, Dispatchers.IO)
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).addTypeConverter(RoomTypeConverters(moshi)).build()
        val languages = LanguageRepositoryImpl_Factory.create(Provider { Dispatchers.IO }, Provider { context }, Provider { moshi })
        val viewModel = FileTranslateViewModel_Factory.newInstance(
            LanguageDetectUseCase(object : LanguageDetectorSource {}, Dispatchers.IO),
            GetLanguageByCodeUseCase_Factory.create { languages.get() }.get(), session, EventChannel<FileEvent>(),
            DocumentTranslatedHolder(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)),
            Dispatchers.IO, Dispatchers.Main, context, preferences, RemoteConfigRepository(preferences, moshi), FileProviderLoader(files)
        )
        val detail = DetailFileModel("report_es.docx", "10:00 17/12/2026", "12 KB", "/data/report_es.docx", "DOCX")
        viewModel.translatedFileDetail = detail
        viewModel._uiState.update { it.copy(translateStatus = SucceededStatus(detail)) }

        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[FileTranslateViewModel::class.java]
        host.viewModels = mapOf(TranslateFileResultViewModel::class.java to { handle -> TranslateFileResultViewModel(handle) })
        host.inject = { fragment ->
            (fragment as TranslateFileResultFragment).interAd = AdSessionManager(host.lifecycle)
            (fragment as BaseFragment<*>).appSessionStateManager = session
        }
        host.show(TranslateFileResultFragment())
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        host.screenshot("translate_file_result.png")

        assertEquals("report_es.docx", host.findViewById<TextView>(R.id.tvNameFile).text.toString())
        assertEquals("12 KB", host.findViewById<TextView>(R.id.tvSizeFile).text.toString())
        database.close()
    }
}
