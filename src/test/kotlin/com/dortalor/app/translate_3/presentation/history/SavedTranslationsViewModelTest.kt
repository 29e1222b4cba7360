package com.dortalor.app.translate_3.presentation.history

import android.app.Application
import android.os.Looper
import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedRepository
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.android.datasourceadapter.repository.HistoryTranslateRepository
import androidx.lifecycle.SavedStateHandle
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteConversationUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllConversationUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslatedDocumentUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryConversationUseCase_Factory
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_Factory
import com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dortalor.app.translate_3.closeAppDatabase
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The saved-translations screens' view models, built as their Hilt factories build them, over app_database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedTranslationsViewModelTest {

    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val english = LanguageModel("en", "en-us", "English", "us")
    private val spanish = LanguageModel("es", "es-es", "Spanish", "es")
    private val context = RuntimeEnvironment.getApplication()
    private val db = DoubleCheck.provider(
        RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }, io)
    )
    // The repositories as the app's data module binds them: one each, under their interfaces.
    private val history = DoubleCheck.provider(HistoryTranslateRepositoryImpl_Factory.create(db, io)).let { Provider<HistoryTranslateRepository> { it.get() } }
    private val favorites = DoubleCheck.provider(FavoriteTranslateRepositoryImpl_Factory.create(db, io)).let { Provider<FavoriteTranslateRepository> { it.get() } }
    private val conversations = DoubleCheck.provider(HistoryConversationRepositoryImpl_Factory.create(db, io)).let { Provider<HistoryConversationRepository> { it.get() } }
    private val documents = DoubleCheck.provider(DocumentTranslatedRepositoryImpl_Factory.create(db, io)).let { Provider<DocumentTranslatedRepository> { it.get() } }

    @After
    fun close() {
        closeAppDatabase(db.get())
    }

    /** Runs the main looper until [read] gives what is expected or the wait runs out; returns the last read. */
    private fun <T> await(expected: T, read: () -> T): T {
        var value = read()
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            value = read()
            if (value == expected) return value
            Thread.sleep(20)
        }
        return value
    }

    private fun saveTranslateViewModel() = SaveTranslateViewModel_Factory.create(
        HistoryTranslateUseCase_Factory.create(history), GetAllFavoritesTranslateUseCase_Factory.create(favorites),
        AddFavoriteTranslateUseCase_Factory.create(favorites), DeleteFavoriteTranslateUseCase_Factory.create(favorites),
        GetAllConversationUseCase_Factory.create(conversations), TranslatedDocumentUseCase_Factory.create(documents),
        UpdateHistoryConversationUseCase_Factory.create(conversations), io
    ).get()

    private fun selectHistoryViewModel(screen: String) = SelectHistoryViewModel_Factory.create(
        DeleteFavoritesTranslateUseCase_Factory.create(favorites), DeleteFavoriteTranslateUseCase_Factory.create(favorites),
        HistoryTranslateUseCase_Factory.create(history), GetAllFavoritesTranslateUseCase_Factory.create(favorites),
        Provider { SavedStateHandle(mapOf("DATA_SCREEN" to screen)) }, GetAllConversationUseCase_Factory.create(conversations),
        TranslatedDocumentUseCase_Factory.create(documents), UpdateHistoryConversationUseCase_Factory.create(conversations),
        DeleteConversationUseCase_Factory.create(conversations), io
    ).get()

    @Test
    fun historyListShowsSavedItemsNewestFirstAndFavouritingOneMarksIt() = runBlocking {
        val older = HistoryModel(1000L, false, english, spanish, "hello", "hola")
        val newer = HistoryModel(2000L, false, spanish, english, "adios", "goodbye")
        HistoryTranslateUseCase_Factory.create(history).get().apply { saveHistory(older); saveHistory(newer) }
        val viewModel = saveTranslateViewModel()
        viewModel.getAllHistory()
        assertEquals(listOf(newer, older), await(listOf(newer, older)) { viewModel.uiState.value.listHistory })

        viewModel.updateFavorite(older.copy(isFavorite = true))
        val marked = listOf(newer, older.copy(isFavorite = true))
        assertEquals(marked, await(marked) { viewModel.uiState.value.listHistory })
        viewModel.updateTabMode(TabSave.CONVERSATION)
        assertEquals(TabSave.CONVERSATION, viewModel.uiState.value.tabModel)
    }

    @Test
    fun deletingSelectedHistoryRemovesItAndItsFavourite() = runBlocking {
        val kept = HistoryModel(1000L, false, english, spanish, "hello", "hola")
        val removed = HistoryModel(2000L, false, english, spanish, "thanks", "gracias")
        HistoryTranslateUseCase_Factory.create(history).get().apply { saveHistory(kept); saveHistory(removed) }
        favorites.get().addFavorite(FavoriteModel(2000L, english, spanish, "thanks", "gracias"))
        val viewModel = selectHistoryViewModel("ACTION_REMOVE_TEXT")
        assertEquals(2, await(2) { viewModel.uiState.value.listSelect.size })
        assertEquals(1, await(1) { viewModel.uiState.value.listFavorite.size })

        viewModel.updateItemSelect(viewModel.uiState.value.listSelect.first { it.history == removed }.copy(isSelected = true))
        viewModel.delete()
        assertEquals(listOf(kept), await(listOf(kept)) { viewModel.uiState.value.listHistory })
        assertEquals(0, await(0) { viewModel.uiState.value.listFavorite.size })
    }

    @Test
    fun favouritesListTextsAndFavouriteConversationsAndUnfavouriteRemovesThem() = runBlocking {
        val text = FavoriteModel(5000L, english, spanish, "thanks", "gracias")
        favorites.get().addFavorite(text)
        val starred = ConversationModel(3000L, true, english, spanish, "good morning", "buenos dias", isFavorite = true)
        val plain = ConversationModel(4000L, true, english, spanish, "good night", "buenas noches")
        UpdateHistoryConversationUseCase_Factory.create(conversations).get().apply { saveConversations(listOf(starred)); saveConversations(listOf(plain)) }
        val viewModel = FavoriteViewModel_Factory.create(
            GetAllFavoritesTranslateUseCase_Factory.create(favorites), GetAllConversationUseCase_Factory.create(conversations),
            DeleteFavoritesTranslateUseCase_Factory.create(favorites), UpdateHistoryConversationUseCase_Factory.create(conversations), io
        ).get()
        // The fragment collects mapperFavoriteFlow; the list is set while it is collected.
        val screen = viewModel.mapperFavoriteFlow.launchIn(CoroutineScope(Dispatchers.Main))
        assertEquals(listOf(text, starred), await(listOf(text, starred)) { viewModel.uiState.value.listFavorite })

        viewModel.deleteFavorite(text)
        viewModel.deleteFavorite(starred)
        assertEquals(emptyList<Any>(), await(emptyList<Any>()) { viewModel.uiState.value.listFavorite })
        screen.cancel()
    }

    @Test
    fun translatedDocumentsAreListedNewestFirstAndOfferedForRemoval() = runBlocking {
        val older = DocumentModel("/files/a.pdf", "a.pdf", 10L, TranslateFileType.PDF, english, spanish, 1000L)
        val newer = DocumentModel("/files/b.docx", "b.docx", 20L, TranslateFileType.DOCX, spanish, english, 2000L)
        documents.get().apply { addOrUpdateDocument(older); addOrUpdateDocument(newer) }
        val viewModel = saveTranslateViewModel()
        viewModel.getAllHistoryDocument()
        assertEquals(listOf(newer, older), await(listOf(newer, older)) { viewModel.uiState.value.listDocument })

        val select = selectHistoryViewModel("ACTION_REMOVE_DOCUMENT")
        assertEquals(setOf(newer, older), await(setOf(newer, older)) { select.uiState.value.listSelect.map { it.history }.toSet() })
    }
}
