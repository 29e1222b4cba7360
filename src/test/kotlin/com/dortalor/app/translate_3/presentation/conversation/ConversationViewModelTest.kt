package com.dortalor.app.translate_3.presentation.conversation

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.GetHistoryDiagnoseByIdUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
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

/** A conversation: each side's turn translated through the stand-in backend and saved, reopened from history, swapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationViewModelTest {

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
    private val conversations = HistoryConversationRepositoryImpl_Factory.create(Provider { database }, Provider { Dispatchers.IO }).get()

    @After
    fun close() = database.close()

    private fun viewModel(vararg arguments: Pair<String, Any?>): ConversationViewModel {
        val preferences = SharePreferenceProvider(context.getSharedPreferences("conversation_test", Context.MODE_PRIVATE), moshi)
        return ConversationViewModel_Factory.newInstance(
            context, GoogleTranslateUseCase_Factory.newInstance(googleRepository(context, moshi)), preferences,
            SavedStateHandle(mapOf(*arguments)), TextToSpeechManager(context), ConversationHistoryUseCase(conversations),
            GetHistoryDiagnoseByIdUseCase_Factory.newInstance(conversations), RemoteConfigRepository(preferences, moshi),
            Dispatchers.IO, Dispatchers.Main
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun eachSidesTurnIsTranslatedSavedAndReopenedFromHistory() = runBlocking {
        val viewModel = viewModel()
        viewModel.selectMic(true)
        viewModel.translateText("good morning")
        waitFor { viewModel.uiState.value.conversations.size == 1 }
        viewModel.selectMic(false)
        viewModel.translateText("buenas noches")
        waitFor { viewModel.uiState.value.conversations.size == 2 }

        // The left mic speaks English to Spanish, the right one Spanish to English.
        val (left, right) = viewModel.uiState.value.conversations
        assertTrue(left.isLeft)
        assertEquals("[es] good morning", left.textTranslated)
        assertFalse(right.isLeft)
        assertEquals("en", right.languageTo.code)
        assertEquals("[en] buenas noches", right.textTranslated)

        // The whole conversation is saved under its first turn and reopens from the history.
        waitFor { runBlocking { conversations.getHistoryConversation(left.id).getOrNull()?.size == 2 } }
        val reopened = viewModel("DATA_SCREEN" to left.id)
        waitFor { reopened.uiState.value.conversations.size == 2 }
        assertEquals(listOf("good morning", "buenas noches"), reopened.uiState.value.conversations.map { it.textNeedTranslate })

        reopened.swapLanguage()
        assertEquals("es", reopened.uiState.value.leftLanguage.code)
        assertEquals("en", reopened.uiState.value.rightLanguage.code)
    }
}
