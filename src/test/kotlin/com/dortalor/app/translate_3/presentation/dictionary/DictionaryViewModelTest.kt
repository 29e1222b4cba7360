package com.dortalor.app.translate_3.presentation.dictionary

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.GetWordsRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dortalor.app.translate_3.googleRepository
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dictionary screen's word of the day: a bundled word, translated into the dictionary's language, then looked up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryViewModelTest {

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
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()

    @After
    fun close() {
        database.close()
    }

    @Test
    fun wordOfTheDayIsTranslatedThenLookedUp() {
        val repository = googleRepository(context, moshi)
        val words = GetWordsRepositoryImpl_Factory.create(Provider { context }).get()
        val viewModel = DictionaryViewModel_Factory.newInstance(
            GetAllHistoryDictionaryUseCase_Factory.newInstance(HistoryDictionaryRepositoryImpl_Factory.create(Provider { database }, io).get()),
            GetRandomWordUseCase_Factory.newInstance(words, Dispatchers.IO),
            AiDictionaryTextUseCase_Factory.newInstance(repository),
            SharePreferenceProvider(context.getSharedPreferences("dictionary_test", Context.MODE_PRIVATE), moshi),
            GoogleTranslateUseCase_Factory.newInstance(repository),
        )

        viewModel.getRandomWord()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.dailyWork?.work?.isNotEmpty() == true && !viewModel.uiState.value.isLoading) break
            Thread.sleep(20)
        }

        val language = viewModel.uiState.value.languageDictionary.code
        val work = viewModel.uiState.value.dailyWork.work
        // The stand-in backend marks a translation with its target language.
        assertTrue(work, work.startsWith("[$language] ") && work.removePrefix("[$language] ") in words.loadWords())
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
