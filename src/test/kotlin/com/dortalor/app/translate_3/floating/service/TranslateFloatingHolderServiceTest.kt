package com.dortalor.app.translate_3.floating.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.room.Room
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.floating3.FloatingLayoutManager
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory
import com.dortalor.app.translate_3.floating.FloatingHiltApp
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.Proxy

/** The floating translator starts in the foreground, puts its button over the screen, and a tap in tap mode opens the text popup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FloatingHiltApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateFloatingHolderServiceTest {

    private val app = RuntimeEnvironment.getApplication() as FloatingHiltApp
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).addTypeConverter(RoomTypeConverters(moshi)).build()

    @After
    fun close() = database.close()

    @Test
    fun runsInTheForegroundWithItsButtonWhoseTapOpensThePopup() {
        // On a device the utility library starts itself from its own manifest's provider.
        com.blankj.utilcode.util.Utils.init(app)
        val preferences = SharePreferenceProvider(app.getSharedPreferences("floating_test", Context.MODE_PRIVATE), moshi)
        // This test reads no screen, so the text recognition behind the view model is never reached.
        val recognition = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextTransferImageProviderRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as TextTransferImageProviderRepository
        val files = object : com.dortalor.android.datasourceadapter.render.RenderState {}
        app.inject = { service ->
            service as TranslateFloatingHolderService
            val google = Provider<com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository> { googleRepository(app, moshi) }
            service.googleTranslateUseCase = GoogleTranslateUseCase_Factory.create(google).get()
            service.normalTranslateUseCase = NormalTranslateUseCase_Factory.create(google).get()
            service.historyUseCase = HistoryTranslateUseCase_Factory.create {
                HistoryTranslateRepositoryImpl_Factory.create(Provider { database }, Provider { Dispatchers.IO }).get()
            }.get()
            service.sharePreferenceProvider = preferences
            service.layoutManager = FloatingLayoutManager(app)
            service.doCaptureScreenManager = CaptureScreenManager(app, Dispatchers.Default)
            service.getTextFromCloudFireBaseBitmapUseCase = GetTextFromCloudFirebaseBitmapUseCase(recognition, Dispatchers.IO)
            service.getTextFromBitmapUseCase = GetTextFromBitmapUseCase(recognition, Dispatchers.IO)
            service.getTextBlocksFromBitmapUseCase = GetTextBlocksFromBitmapUseCase(recognition, Dispatchers.IO)
            service.getTextBlocksFromCloudFirebaseBitmapUseCase = GetTextBlocksFromCloudFirebaseBitmapUseCase(recognition, Dispatchers.IO)
            service.ioDispatcher = Dispatchers.IO
            service.appSessionStateManager = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
            service.remoteConfigController = RemoteConfigRepository(preferences, moshi)
        }

        val show = Intent(app, TranslateFloatingHolderService::class.java).setAction(TranslateFloatingHolderService.ACTION_SHOW_VIEWS)
        val controller = Robolectric.buildService(TranslateFloatingHolderService::class.java, show).create().startCommand(0, 1)
        val service = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(TranslateFloatingHolderService.isServiceRunning)
        assertEquals(TranslateFloatingHolderService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val button = service.iconMoveBinding.root
        assertTrue(button.isAttachedToWindow)
        val bitmap = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/floating_button.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // In tap mode the button opens the quick-translate popup over the app in front.
        service.translationMode = QuickTranslateMode.TAP_MODE
        service.iconMoveBinding.floatingIcon.performClick()
        assertEquals(BackgroundProcessTextActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Hiding takes the button off the screen; stopping ends the service.
        controller.withIntent(Intent(show).setAction(TranslateFloatingHolderService.ACTION_HIDE_VIEWS)).startCommand(0, 2)
        assertNull(button.parent)
        controller.destroy()
        assertFalse(TranslateFloatingHolderService.isServiceRunning)
    }
}
