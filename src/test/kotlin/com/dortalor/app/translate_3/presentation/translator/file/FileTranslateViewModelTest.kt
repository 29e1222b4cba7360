package com.dortalor.app.translate_3.presentation.translator.file

import com.dortalor.app.translate_3.idleUntil
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import backend.TranslateBackendServer
import com.blankj.utilcode.util.Utils
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.translate2.ErrorStatus
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
import com.dortalor.android.datasourceadapter.translate2.InvalidPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.EmptyContentEvent
import com.dortalor.android.datasourceadapter.translatefile.FileBrokenEvent
import com.dortalor.android.datasourceadapter.translatefile.InputPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.NoContentEvent
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.android.datasourceadapter.translate2.SucceededStatus
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_Factory
import com.dortalor.app.translate_3.service.TranslateFileWorker
import com.dortalor.app.translate_3.service.TranslateFileWorker_Factory
import com.dortalor.app.translate_3.service.TranslateOfficeWorker
import com.dortalor.app.translate_3.service.TranslateOfficeWorker_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.text.PDFTextStripper
import dagger.internal.Provider
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Document translation as the file screens run it: the shared view model starts the translation
 * work, WorkManager runs the PDF or Office worker (built as Hilt's worker factory builds them)
 * against the stand-in backend, and the finished file is read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTranslateViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Application = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()

    @Before
    fun startWork() {
        Utils.init(context)
        PDFBoxResourceLoader.init(context)
        val translate = NormalTranslateUseCase_Factory.create { googleRepository(context, moshi) }
        val workers = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                when (workerClassName) {
                    TranslateFileWorker::class.java.name -> TranslateFileWorker_Factory(translate, Provider { Dispatchers.IO }).get(appContext, workerParameters)
                    TranslateOfficeWorker::class.java.name -> TranslateOfficeWorker_Factory(translate, Provider { Dispatchers.IO }).get(appContext, workerParameters)
                    else -> null
                }
        }
        // WorkManager keeps one instance per process: each test starts its own over its own app.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workers).setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    private fun viewModel(): FileTranslateViewModel {
        val preferences = SharePreferenceProvider(context.getSharedPreferences("file_translate_test", Context.MODE_PRIVATE), moshi)
        val files = FileProviderImpl(context, Dispatchers.IO)
        val languages = LanguageRepositoryImpl_Factory.create(Provider { Dispatchers.IO }, Provider { context }, Provider { moshi })
        return FileTranslateViewModel_Factory.newInstance(
            LanguageDetectUseCase(object : LanguageDetectorSource {}, Dispatchers.IO),
            GetLanguageByCodeUseCase_Factory.create { languages.get() }.get(),
            PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files)),
            EventChannel<FileEvent>(),
            DocumentTranslatedHolder(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)),
            Dispatchers.IO, Dispatchers.Main, context, preferences,
            RemoteConfigRepository(preferences, moshi),
            FileProviderLoader(files)
        )
    }

    /** Translates the file from English to Spanish and returns the translated file. */
    private fun translate(file: File): File {
        val viewModel = viewModel()
        viewModel.updateFile(file.path)
        viewModel.updateLanguage(LanguageModel.ENGLISH, LanguageModel.SPANISH)
        viewModel.translate()
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = viewModel.uiState.value.translateStatus
            if (status is SucceededStatus) return File(status.detailFileModel.uri)
            if (status is ErrorStatus) throw AssertionError("translation failed: $status")
            Thread.sleep(10)
        }
        throw AssertionError("translation did not finish: ${viewModel.uiState.value.translateStatus}")
    }

    @Test
    fun translatesAPdfThroughTheWorkerAndTheBackend() {
        val pdf = File(context.cacheDir, "letter.pdf")
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText()
                it.setFont(PDType1Font.HELVETICA, 14f)
                it.newLineAtOffset(72f, 700f)
                it.showText("Good morning")
                it.endText()
            }
            document.save(pdf)
        }

        val translated = translate(pdf)

        assertEquals("letter_es.pdf", translated.name)
        val text = PDDocument.load(translated).use { PDFTextStripper().getText(it) }.trim()
        assertEquals("[es] Good morning", text)
        // The finished file is kept in the translated-documents list.
        assertEquals(listOf(translated.path), runBlocking { database.documentDao().getAllDocument().first() }.map { it.path })
    }

    @Test
    fun translatesADocxThroughTheWorkerAndTheBackend() {
        val docx = File(context.cacheDir, "note.docx")
        XWPFDocument().use { document ->
            document.createParagraph().createRun().setText("Thank you")
            docx.outputStream().use { document.write(it) }
        }

        val translated = translate(docx)

        val paragraphs = translated.inputStream().use { XWPFDocument(it).use { doc -> doc.paragraphs.map { it.text } } }
        assertTrue(paragraphs.toString(), "[es] Thank you" in paragraphs)
    }

    /** Runs checkFile on the file and returns what it handed on, or the event it sent instead. */
    private fun check(file: File, password: String? = null): Any? {
        val viewModel = viewModel()
        viewModel.updateFile(file.path)
        var result: Any? = null
        val events = GlobalScope.launch(Dispatchers.Main) { viewModel.eventFlow.collect { result = it } }
        if (password == null) viewModel.checkFile { result = it } else {
            viewModel.checkFile { result = it }
            idleUntil(20_000) { result != null }
            result = null
            viewModel.checkFilePassword(password)
        }
        idleUntil(20_000) { result != null }
        events.cancel()
        return result
    }


    @Test
    fun checkingAFileTellsWhyItCantBeTranslated() {
        val blank = File(context.cacheDir, "blank.pdf")
        PDDocument().use { it.addPage(PDPage()); it.save(blank) }
        assertEquals(NoContentEvent, check(blank))

        val locked = File(context.cacheDir, "locked.pdf")
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(72f, 700f); it.showText("Secret"); it.endText()
            }
            document.protect(StandardProtectionPolicy("owner", "1234", AccessPermission()))
            document.save(locked)
        }
        // A protected file asks for its password; a wrong one is refused; the right one opens it.
        assertEquals(InputPasswordEvent, check(locked))
        assertTrue(check(locked, "9999") is InvalidPasswordEvent)
        val info = check(locked, "1234") as PdfFileInfo
        assertEquals(1, info.pageCount)
        assertEquals("Secret", info.firstText)

        val broken = File(context.cacheDir, "broken.pdf").apply { writeText("not a pdf") }
        assertEquals(FileBrokenEvent, check(broken))

        val sheet = File(context.cacheDir, "empty.xlsx")
        XSSFWorkbook().use { workbook -> workbook.createSheet("one"); sheet.outputStream().use { workbook.write(it) } }
        assertEquals(EmptyContentEvent, check(sheet))
    }
}
