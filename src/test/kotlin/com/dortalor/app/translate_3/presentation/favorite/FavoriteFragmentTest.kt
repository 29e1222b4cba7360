package com.dortalor.app.translate_3.presentation.favorite

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.dortalor.android.datasourceadapter.favorite.ConstraintItemViewHolder
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllConversationUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryConversationUseCase_Factory
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The favourites screen lists favourite texts and conversations; a row's star takes it off the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoriteFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()
    private val favorites = FavoriteTranslateRepositoryImpl_Factory.create(Provider { database }, io).get()
    private val conversations = HistoryConversationRepositoryImpl_Factory.create(Provider { database }, io).get()

    @After
    fun close() = database.close()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsFavouritesAndTheStarRemovesOne() = runBlocking {
        val english = LanguageModel("en", "en-us", "English", "us")
        val spanish = LanguageModel("es", "es-es", "Spanish", "es")
        val text = FavoriteModel(5000L, english, spanish, "thanks", "gracias")
        favorites.addFavorite(text)
        val starred = ConversationModel(3000L, true, english, spanish, "good morning", "buenos dias", isFavorite = true)
        UpdateHistoryConversationUseCase_Factory.newInstance(conversations).saveConversations(listOf(starred))
        val viewModel = FavoriteViewModel_Factory.create(
            GetAllFavoritesTranslateUseCase_Factory.create(Provider { favorites }), GetAllConversationUseCase_Factory.create(Provider { conversations }),
            DeleteFavoritesTranslateUseCase_Factory.create(Provider { favorites }), UpdateHistoryConversationUseCase_Factory.create(Provider { conversations }), io
        ).get()
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(FavoriteViewModel::class.java to { _ -> viewModel })
        val screen = FavoriteFragment()
        host.show(screen)
        val rows = { screen.binding.rvFavorite }
        waitFor { rows().adapter?.itemCount == 2 && rows().findViewHolderForAdapterPosition(1) != null }
        host.screenshot("favorites.png")
        val first = rows().findViewHolderForAdapterPosition(0) as ConstraintItemViewHolder
        assertEquals("thanks", first.binding.tvFromText.text.toString())
        assertEquals("buenos dias", (rows().findViewHolderForAdapterPosition(1) as ConstraintItemViewHolder).binding.tvToText.text.toString())

        // The text's star takes it off the favourites, in app_database too.
        first.binding.imvStar.performClick()
        waitFor { rows().adapter!!.itemCount == 1 }
        assertEquals(listOf(starred), viewModel.uiState.value.listFavorite)
        assertEquals(1, rows().adapter!!.itemCount)
    }
}
