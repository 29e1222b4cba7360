package com.dortalor.app.translate_3.presentation.dictionary

import android.content.Context
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.Room
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiEventListener
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.GetWordsRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.AddHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryFragment
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_Factory
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dictionary screen: the word of the day comes from the stand-in backend, and a searched word opens its looked-up detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DictionaryFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()

    @After
    fun close() = database.close()

    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun wordOfTheDayShowsAndASearchedWordOpensItsDetail() {
        com.dortalor.app.translate_3.startSdk()
        val repository = googleRepository(context, moshi)
        val history = HistoryDictionaryRepositoryImpl_Factory.create(Provider { database }, Provider { Dispatchers.IO }).get()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("dictionary_screen", Context.MODE_PRIVATE), moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        val dictionary = DictionaryViewModel_Factory.newInstance(
            GetAllHistoryDictionaryUseCase_Factory.newInstance(history),
            GetRandomWordUseCase_Factory.newInstance(GetWordsRepositoryImpl_Factory.create(Provider { context }).get(), Dispatchers.IO),
            AiDictionaryTextUseCase_Factory.newInstance(repository), preferences, GoogleTranslateUseCase_Factory.newInstance(repository),
        )
        var detail: DetailDictionaryViewModel? = null
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(
            DictionaryViewModel::class.java to { _ -> dictionary },
            DetailDictionaryViewModel::class.java to { handle ->
                DetailDictionaryViewModel_Factory.newInstance(
                    AddHistoryDictionaryUseCase_Factory.newInstance(history), UpdateHistoryDictionaryUseCase_Factory.newInstance(history),
                    handle, AiDictionaryTextUseCase_Factory.newInstance(repository), RemoteConfigRepository(preferences, moshi),
                    EventChannel<DetailUiEventListener>(), preferences
                ).also { detail = it }
            },
        )
        host.inject = { fragment ->
            when (fragment) {
                is DictionaryFragment -> fragment.interAd = AdSessionManager(host.lifecycle)
                is DetailDictionaryFragment -> fragment.interAd = AdSessionManager(host.lifecycle)
                // A looked-up word may ask for a rating.
                is RatingAppDialog -> fragment.sharePreferenceProvider = preferences
            }
            (fragment as? BaseFragment<*>)?.appSessionStateManager = session
        }
        // The app's graph, entered at the dictionary.
        val controller = NavHostController(host)
        controller.navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, android.R.id.content))
        Navigation.setViewNavController(host.findViewById(android.R.id.content), controller)
        controller.graph = controller.navInflater.inflate(R.xml.nav_main).apply { setStartDestination(R.id.dictionaryFm) }
        val screen = { host.supportFragmentManager.findFragmentById(android.R.id.content) }
        waitFor { (screen() as? DictionaryFragment)?.let { !dictionary.uiState.value.isLoading && dictionary.uiState.value.dailyWork.work.isNotEmpty() } == true }
        val dictionaryScreen = screen() as DictionaryFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.screenshot("dictionary.png")
        val language = dictionary.uiState.value.languageDictionary.code
        assertTrue(dictionary.uiState.value.dailyWork.work.startsWith("[$language] "))
        assertEquals(dictionary.uiState.value.dailyWork.meanings.first().definition, dictionaryScreen.binding.tvDefinition.text.toString())

        dictionaryScreen.binding.edtSearch.setText("dark red")
        dictionaryScreen.binding.btnSearch.performClick()
        waitFor { detail?.uiState?.value?.let { it.dictionary.work.isNotEmpty() && !it.isLoading } == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.detailDictionaryFm, controller.currentDestination?.id)
        assertTrue(screen() is DetailDictionaryFragment)
        assertEquals("dark red", detail!!.uiState.value.dictionary.work)
        val banner = (screen() as DetailDictionaryFragment).binding.bannerContainer.getChildAt(0) as android.view.ViewGroup
        waitFor { banner.childCount > 0 && banner.getChildAt(0) is com.google.android.gms.ads.AdView }
        assertEquals("the detail's banner is a collapsible one", "bottom", (banner.getChildAt(0) as com.google.android.gms.ads.AdView).collapsible)
        host.screenshot("dictionary_detail.png")
    }
}
