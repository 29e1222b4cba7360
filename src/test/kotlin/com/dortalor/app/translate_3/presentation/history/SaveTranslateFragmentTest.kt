package com.dortalor.app.translate_3.presentation.history

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.oo.HistoryHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedRepository
import com.dortalor.android.datasourceadapter.repository.FavoriteTranslateRepository
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.android.datasourceadapter.repository.HistoryTranslateRepository
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllConversationUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetAllFavoritesTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.TranslatedDocumentUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.UpdateHistoryConversationUseCase_Factory
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The saved-translations screen lists what app_database holds under date headers, and its star favourites a row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTranslateFragmentTest {

    private val io = Provider<CoroutineDispatcher> { Dispatchers.IO }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val db = DoubleCheck.provider(RoomModule_ProvideRoomDbFactory.create(Provider { context }, Provider { moshi }, io))
    private val history = DoubleCheck.provider(HistoryTranslateRepositoryImpl_Factory.create(db, io)).let { Provider<HistoryTranslateRepository> { it.get() } }
    private val favorites = DoubleCheck.provider(FavoriteTranslateRepositoryImpl_Factory.create(db, io)).let { Provider<FavoriteTranslateRepository> { it.get() } }
    private val conversations = DoubleCheck.provider(HistoryConversationRepositoryImpl_Factory.create(db, io)).let { Provider<HistoryConversationRepository> { it.get() } }
    private val documents = DoubleCheck.provider(DocumentTranslatedRepositoryImpl_Factory.create(db, io)).let { Provider<DocumentTranslatedRepository> { it.get() } }

    @After
    fun close() = closeAppDatabase(db.get())

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsSavedTranslationsUnderADateHeaderAndTheStarFavouritesOne() = runBlocking {
        val english = LanguageModel("en", "en-us", "English", "us")
        val spanish = LanguageModel("es", "es-es", "Spanish", "es")
        val now = System.currentTimeMillis()
        HistoryTranslateUseCase_Factory.create(history).get().apply {
            saveHistory(HistoryModel(now - 1000, false, english, spanish, "hello", "hola"))
            saveHistory(HistoryModel(now, false, spanish, english, "adios", "goodbye"))
        }
        val viewModel = SaveTranslateViewModel_Factory.create(
            HistoryTranslateUseCase_Factory.create(history), GetAllFavoritesTranslateUseCase_Factory.create(favorites),
            AddFavoriteTranslateUseCase_Factory.create(favorites), DeleteFavoriteTranslateUseCase_Factory.create(favorites),
            GetAllConversationUseCase_Factory.create(conversations), TranslatedDocumentUseCase_Factory.create(documents),
            UpdateHistoryConversationUseCase_Factory.create(conversations), io
        ).get()
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("history_screen", Context.MODE_PRIVATE), moshi)
        val files = object : com.dortalor.android.datasourceadapter.render.RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        host.viewModels = mapOf(SaveTranslateViewModel::class.java to { _ -> viewModel })
        host.inject = { fragment ->
            when (fragment) {
                is SaveTranslateFragment -> fragment.interAd = AdSessionManager(host.lifecycle)
                is ChildSaveTranslateFragment -> fragment.interAd = AdSessionManager(host.lifecycle)
            }
            (fragment as com.dortalor.app.translate_3.presentation.base.BaseFragment<*>).appSessionStateManager = session
        }
        host.show(SaveTranslateFragment())
        val list = { host.findViewById<RecyclerView>(com.translater.language.translator.voice.photo.R.id.rvHistory) }
        waitFor { (list()?.adapter?.itemCount ?: 0) >= 4 }
        host.screenshot("history.png")

        // One date header, the newest translation first, the list's native ad after it (the app is unpaid).
        val rows = list()!!
        assertEquals(4, rows.adapter!!.itemCount)
        assertEquals(4, rows.adapter!!.getItemViewType(2))
        assertEquals(0, rows.adapter!!.getItemViewType(0))
        val newest = rows.findViewHolderForAdapterPosition(1) as HistoryHolder
        assertEquals("adios", newest.binding.tvFromText.text.toString())
        assertEquals("goodbye", newest.binding.tvToText.text.toString())

        newest.binding.imvStar.performClick()
        waitFor { viewModel.uiState.value.listHistory.firstOrNull()?.isFavorite == true }
        // The favourite is stored in app_database: a fresh read of the history marks it.
        viewModel.getAllHistory()
        waitFor { viewModel.uiState.value.listHistory.firstOrNull()?.isFavorite == true }
        assertTrue(viewModel.uiState.value.listHistory.first().isFavorite)
    }
}
