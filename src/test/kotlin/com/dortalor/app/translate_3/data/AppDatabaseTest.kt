package com.dortalor.app.translate_3.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.MeaningsModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.app.translate_3.domain.model.SynonymModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.AddHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryDictionaryUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllConversationUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslatedDocumentUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryConversationUseCase_Factory
import com.dortalor.app.translate_3.model.ConversationModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dortalor.app.translate_3.closeAppDatabase
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * History, favourites, conversations, looked-up words and documents saved through the use cases and repositories as
 * the app's generated factories build them, and read back from app_database after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val english = LanguageModel("en", "en-us", "English", "us")
    private val spanish = LanguageModel("es", "es-es", "Spanish", "es")
    private var database: AppDatabase? = null

    /** A fresh process: the singleton is dropped, so Room opens the same file again. */
    private fun start(): Provider<AppDatabase> {
        closeAppDatabase(database)
        val db = DoubleCheck.provider(RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { moshi }, io))
        database = db.get()
        return db
    }

    @After
    fun close() {
        database?.close()
    }

    @Test
    fun savedItemsAreReadBackAfterRestart() = runBlocking {
        var db = start()
        val history = HistoryModel(1000L, false, english, spanish, "hello", "hola")
        HistoryTranslateUseCase_Factory.newInstance(HistoryTranslateRepositoryImpl_Factory.create(db, io).get()).saveHistory(history)
        val favorite = FavoriteModel(2000L, english, spanish, "thanks", "gracias")
        AddFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get())
            .favoriteTranslateRepository.addFavorite(favorite)
        val first = ConversationModel(3000L, true, english, spanish, "good morning", "buenos dias", false, true, false)
        val second = ConversationModel(3001L, false, spanish, english, "como estas", "how are you", false, true, true)
        val saveConversation = UpdateHistoryConversationUseCase_Factory.newInstance(HistoryConversationRepositoryImpl_Factory.create(db, io).get())
        saveConversation.saveConversations(listOf(first))
        saveConversation.saveConversations(listOf(first, second))
        val document = DocumentModel("/docs/a.pdf", "a.pdf", 1234L, TranslateFileType.PDF, english, spanish, 4000L, true)
        TranslatedDocumentUseCase_Factory.newInstance(DocumentTranslatedRepositoryImpl_Factory.create(db, io).get())
            .documentTranslatedRepository.addOrUpdateDocument(document)
        val word = DictionaryModel(
            "red", "", listOf(PhoneticsModel("/red/", "")), listOf(MeaningsModel("adjective", "the colour of blood", "a red car")),
            listOf(SynonymModel("adjective", "scarlet")), emptyList(), false
        )
        val words = HistoryDictionaryRepositoryImpl_Factory.create(db, io).get()
        AddHistoryDictionaryUseCase_Factory.newInstance(words).historyDictionaryRepository.addHistory(word)
        UpdateHistoryDictionaryUseCase_Factory.newInstance(words).historyDictionaryRepository.updateHistory(word.copy(isFavorite = true))

        db = start()
        assertEquals(listOf(history), LimitedFlow(db.get().historyDAO().getAllHistory(), 3).first())
        val favorites = GetAllFavoritesTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get())
        assertEquals(Result.success(listOf(favorite)), favorites.loadAllFavorites().first())
        assertEquals(listOf(document), LimitedFlow(db.get().documentDao().getAllDocument(), 0).first())
        assertEquals(
            listOf(word.copy(isFavorite = true)),
            GetAllHistoryDictionaryUseCase_Factory.newInstance(HistoryDictionaryRepositoryImpl_Factory.create(db, io).get()).invoke().getOrThrow()
        )
        // Saving the grown conversation replaced its row, keyed by the first message.
        val conversations = HistoryConversationRepositoryImpl_Factory.create(db, io).get()
        assertEquals(listOf(listOf(first, second)), GetAllConversationUseCase_Factory.newInstance(conversations).loadAllHistory().first())
        assertEquals(listOf(first, second), conversations.getHistoryConversation(3000L).getOrThrow())

        DeleteFavoriteTranslateUseCase_Factory.newInstance(FavoriteTranslateRepositoryImpl_Factory.create(db, io).get()).saveFavorite(favorite)
        HistoryTranslateRepositoryImpl_Factory.create(db, io).get().deleteHistory(arrayOf(history))
        conversations.deleteConversations(arrayOf(listOf(first, second)))
        assertEquals(Result.success(emptyList<Any>()), favorites.loadAllFavorites().first())
        assertEquals(emptyList<Any>(), LimitedFlow(db.get().historyDAO().getAllHistory(), 3).first())
        assertEquals(emptyList<Any>(), GetAllConversationUseCase_Factory.newInstance(conversations).loadAllHistory().first())
    }

    @Test
    fun missingConversationIsAFailedResult() = runBlocking {
        val repository: HistoryConversationRepositoryImpl = HistoryConversationRepositoryImpl_Factory.create(start(), io).get()
        assertTrue(repository.getHistoryConversation(42L).isFailure)
    }

    @Test
    fun anOlderDatabaseIsRebuiltOnUpdate() = runBlocking {
        val file = context.getDatabasePath("app_database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 3 }
        assertEquals(emptyList<Any>(), LimitedFlow(start().get().historyDAO().getAllHistory(), 3).first())
    }
}
