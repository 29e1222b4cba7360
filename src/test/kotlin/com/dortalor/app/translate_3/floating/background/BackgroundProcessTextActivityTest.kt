package com.dortalor.app.translate_3.floating.background

import com.dortalor.app.translate_3.idleUntil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.room.Room
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.appDatabase
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory
import com.dortalor.app.translate_3.floating.FloatingHiltApp
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Text selected in another app and sent with PROCESS_TEXT is translated in the popup through the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FloatingHiltApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundProcessTextActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(app.getSharedPreferences("process_text_test", Context.MODE_PRIVATE), moshi)
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).addTypeConverter(RoomTypeConverters(moshi)).build()

    @After
    fun close() = database.close()


    /** The device is online. */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun selectedTextIsTranslatedAndTapTranslationsAreCounted(): Unit = runBlocking {
        val app = app as FloatingHiltApp
        // On a device the utility library starts itself from its own manifest's provider.
        com.blankj.utilcode.util.Utils.init(app)
        online()
        val languages = LanguageRepositoryImpl_Factory.create(Provider { Dispatchers.IO }, Provider { app }, Provider { moshi })
        val history = HistoryTranslateUseCase_Factory.create {
            HistoryTranslateRepositoryImpl_Factory.create(Provider { database }, Provider { Dispatchers.IO }).get()
        }.get()
        app.viewModels = mapOf(BackgroundFloatingViewModel::class.java to { handle ->
            BackgroundFloatingViewModel_Factory.newInstance(
                GoogleTranslateUseCase_Factory.create(Provider { googleRepository(app, moshi) }).get(),
                LanguageUseCases_Factory.create { languages.get() }.get(),
                history, preferences, handle, EventChannel<Any>(), app, Dispatchers.IO
            )
        })
        app.inject = { activity ->
            activity as BackgroundProcessTextActivity
            activity.sharePreferenceProvider = preferences
            activity.ttsManager = TextToSpeechManager(app)
        }

        val intent = Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "good morning")
        val activity = Robolectric.buildActivity(BackgroundProcessTextActivity::class.java, intent).setup().get()
        val output = activity.findViewById<TextView>(R.id.tvCompleteTranslate)
        idleUntil(20_000) { output.text.startsWith("[") }

        // The stand-in backend marks a translation with its target language.
        val target = activity.viewModel().uiState.value.languageTo.code
        assertEquals("[$target] good morning", output.text.toString())
        // The popup told the floating translator to step aside, and saved the translation.
        assertEquals("hide_instant_translate", shadowOf(app).broadcastIntents.first().action)
        idleUntil(20_000) { runBlocking { database.historyDAO().getAllHistory().first().isNotEmpty() } }
        // Each translation uses up one of the three free tap-mode translations.
        idleUntil(20_000) { preferences.get<QuickTranslateConfigModel>("config_quick_translate_limit") != null }
        val tapMode = preferences.get<QuickTranslateConfigModel>("config_quick_translate_limit")!!.types.single { it.feature == "TAP_MODE" }
        assertTrue(tapMode.numberLimit in 0..2)

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/process_text_popup.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Started as the system starts the manifest's PROCESS_TEXT activity, in the app's process (its own Application and
     * providers), with no source language stored: the source spinner starts on Detect and the text is translated once, and
     * the output view shows the translation.
     */
    @Test
    @Config(application = TranslateApplication::class)
    fun withNoStoredSourceTheSourceSpinnerStartsOnDetectAndTheTextIsTranslatedOnce() {
        closeAppDatabase(appDatabase())
        createManifestProviders()
        online()
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "good morning")
        val popup = app.packageManager.queryIntentActivities(intent, 0).single { it.activityInfo.packageName == app.packageName }.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(popup).asSubclass(Activity::class.java), intent.setClassName(app, popup)).setup().get()
        val output = activity.findViewById<TextView>(R.id.tvCompleteTranslate)
        idleUntil(20_000) { output.text.startsWith("[") }
        val history = { runBlocking { appDatabase()!!.historyDAO().getAllHistory().first() } }
        idleUntil(20_000) { history().isNotEmpty() }
        // A second translation would follow the spinner's first selection.
        idleUntil(3_000) { history().size > 1 }

        val source = activity.findViewById<Spinner>(R.id.sourceLanguageSpinner)
        assertEquals(activity.getLanguageName(LanguageModel.DETECT), source.selectedView.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(listOf(LanguageModel.DETECT), history().map { it.languageFrom.code })
        assertTrue(activity.findViewById<android.view.View>(R.id.csOutputLayout).isShown && output.isShown)
        closeAppDatabase(appDatabase())
    }

    private fun BackgroundProcessTextActivity.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[BackgroundFloatingViewModel::class.java]
}
