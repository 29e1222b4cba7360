package com.dortalor.app.translate_3.presentation.translator.file

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dortalor.android.datasourceadapter.collector.PdfFileInfo
import com.dortalor.android.datasourceadapter.collector.PdfViewerState
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.loaders.FileProviderWrapper
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.ErrorState
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_Factory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PDF viewer's view model over the app's PDF file provider: a document opens with its page count
 * and the page past the free limit locked. (Its pages are drawn by the platform's PdfRenderer, which
 * Robolectric does not hold.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfViewerViewModelTest {

    @Test
    fun opensADocumentWithItsFreePagesAndOneLocked() {
        val context: Application = RuntimeEnvironment.getApplication()
        PDFBoxResourceLoader.init(context)
        val pdf = File(context.cacheDir, "pages.pdf")
        PDDocument().use { document -> repeat(6) { document.addPage(PDPage()) }; document.save(pdf) }
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("viewer_test", Context.MODE_PRIVATE), moshi)
        val files = FileProviderImpl(context, Dispatchers.IO)
        val viewModel = PdfViewerViewModel_Factory.newInstance(
            SavedStateHandle(), FileProviderWrapper(files), FileProviderHolder(files),
            PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files)),
            RemoteConfigRepository(preferences, moshi), FileProviderLoader(files)
        )
        val states = mutableListOf<PdfViewerState>()

        viewModel.updatePathFile(pdf.path)
        viewModel.loadPDFFile()
        val end = System.currentTimeMillis() + 30_000
        while (states.none { it is PdfFileInfo } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiState.value.let { if (states.lastOrNull() != it) states += it }
            Thread.sleep(5)
        }

        // Without a session three pages are free (the remote config's default): the fourth shows
        // locked, and only those four are rendered.
        assertEquals(PdfFileInfo(6, 3, "pages.pdf"), states.first { it is PdfFileInfo })
        assertEquals(4, viewModel.maxPageShouldBeTranslated)
        assertEquals(6, viewModel.documentPageCount)
    }

    @Test
    fun aMissingFileRendersOneErrorPageAndEnds() = runBlocking {
        val files = FileProviderImpl(RuntimeEnvironment.getApplication(), Dispatchers.IO)
        val pages = files.renderPdfPagesByAndroid("/missing/gone.pdf", 0, 0).toList()
        assertEquals(listOf(0), pages.map { it.pageIndex })
        assertTrue(pages.single().pageState is ErrorState)
    }
}
