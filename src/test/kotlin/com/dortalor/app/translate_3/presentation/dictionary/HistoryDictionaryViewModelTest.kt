package com.dortalor.app.translate_3.presentation.dictionary

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.MeaningsModel
import com.dortalor.app.translate_3.domain.usecase.AddHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import com.dortalor.app.translate_3.closeAppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dictionary history screen's list: every looked-up word, or only the favourite ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryDictionaryViewModelTest {

    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private var database: AppDatabase? = null

    @After
    fun close() {
        closeAppDatabase(database)
    }

    private fun word(work: String, isFavorite: Boolean) = DictionaryModel(
        work, "", emptyList(), listOf(MeaningsModel("noun", "a word", "an example")), emptyList(), emptyList(), isFavorite
    )

    private fun words(viewModel: HistoryDictionaryViewModel): List<String> {
        viewModel.getData()
        // The list arrives from the database thread, then the state is set on the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val data = viewModel.uiState.value.historyData
            if (data.isNotEmpty()) return data.map { (it as DictionaryModel).work }
            Thread.sleep(20)
        }
        return emptyList()
    }

    @Test
    fun historyListsEveryWordAndFavouritesOnlyTheFavouriteOnes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val db = DoubleCheck.provider(RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { moshi }, io))
        database = db.get()
        val repository = HistoryDictionaryRepositoryImpl_Factory.create(db, io).get()
        val add = AddHistoryDictionaryUseCase_Factory.newInstance(repository).historyDictionaryRepository
        add.addHistory(word("apple", isFavorite = false))
        add.addHistory(word("river", isFavorite = true))
        val useCase = GetAllHistoryDictionaryUseCase_Factory.newInstance(repository)

        val history = HistoryDictionaryViewModel_Factory.newInstance(useCase, SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_HISTORY")))
        assertEquals(setOf("apple", "river"), words(history).toSet())

        val favourites = HistoryDictionaryViewModel_Factory.newInstance(useCase, SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_FAVORITE")))
        assertEquals(listOf("river"), words(favourites))
    }
}
