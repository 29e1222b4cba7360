package com.dortalor.app.translate_3.presentation.translator_offline

import android.app.Application
import android.os.Looper
import com.dortalor.app.translate_3.data.repository.downloadCommon
import com.dortalor.app.translate_3.createManifestProviders
import com.google.mlkit.common.model.RemoteModelManager
import dagger.internal.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offline models through ML Kit's RemoteModelManager, started by the manifest's ML Kit provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteModelLanguageControllerTest {

    // ML Kit starts once per process, as on the device.
    @Before
    fun startMlKit() {
        createManifestProviders()
    }

    // ML Kit's tasks report on the main thread, which is the test's thread here.
    private fun <T> await(work: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result: Deferred<T> = GlobalScope.async(Dispatchers.IO) { work() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun listsTheLanguagesWhoseModelsWereDownloaded() {
        val controller = RemoteModelLanguageController_Factory.create(
            Provider { RemoteModelManager.getInstance() }, Provider { Dispatchers.IO }
        ).get()
        assertEquals(emptyList<String>(), await { controller.getDownloadedLanguages() })

        await { downloadCommon("fr").first() }
        await { downloadCommon("ja").first() }
        assertEquals(listOf("fr", "ja"), await { controller.getDownloadedLanguages() }.sorted())
    }
}
