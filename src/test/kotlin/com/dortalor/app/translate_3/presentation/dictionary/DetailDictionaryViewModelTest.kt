package com.dortalor.app.translate_3.presentation.dictionary

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.dictionary2.DetailUiEventListener
import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository
import androidx.room.Room
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.AddHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel
import com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dortalor.app.translate_3.googleRepository
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dictionary detail screen: a word looked up through the AI dictionary, kept in history, marked favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailDictionaryViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    // The app's database, built as RoomModule builds it but in memory, so this test leaves no state behind.
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()
    private val history: HistoryDictionaryRepository = HistoryDictionaryRepositoryImpl_Factory.create(Provider { database }, io).get()

    @After
    fun close() {
        database.close()
    }

    private fun viewModel(vararg arguments: Pair<String, Any?>): DetailDictionaryViewModel {
        val repository = googleRepository(context, moshi)
        val preferences = SharePreferenceProvider(context.getSharedPreferences("detail_dictionary_test", Context.MODE_PRIVATE), moshi)
        return DetailDictionaryViewModel_Factory.newInstance(
            AddHistoryDictionaryUseCase_Factory.newInstance(history),
            UpdateHistoryDictionaryUseCase_Factory.newInstance(history),
            SavedStateHandle(mapOf(*arguments)),
            AiDictionaryTextUseCase_Factory.newInstance(repository),
            RemoteConfigRepository(preferences, moshi),
            EventChannel<DetailUiEventListener>(),
            preferences
        )
    }

    /** Runs the main looper until [done] holds, for work that hops to the network and back. */
    private fun awaitState(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun lookedUpWordIsShownKeptInHistoryAndMarkedFavourite() = runBlocking {
        val viewModel = viewModel("key_work" to "dark red")
        awaitState { viewModel.uiState.value.dictionary.work.isNotEmpty() && !viewModel.uiState.value.isLoading }

        val dictionary = viewModel.uiState.value.dictionary
        assertEquals("dark red", dictionary.work)
        assertEquals(2, dictionary.meanings.size)
        assertEquals("This is dark red.", dictionary.meanings[0].example)
        assertFalse(viewModel.uiState.value.isFavorite)
        awaitState { runBlocking { history.getAllHistory().getOrThrow().isNotEmpty() } }
        assertEquals(listOf("dark red"), history.getAllHistory().getOrThrow().map { it.work })

        viewModel.updateFavoriteHistory()
        assertTrue(viewModel.uiState.value.isFavorite)
        awaitState { runBlocking { history.getAllHistory().getOrThrow().single().isFavorite } }
        assertTrue(history.getAllHistory().getOrThrow().single().isFavorite)
    }
}
