package com.dortalor.app.translate_3.presentation.translator.file

import com.dortalor.app.translate_3.idleUntil
import android.app.Application
import android.content.Context
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.paragraph.PdfFileInfo
import com.dortalor.android.datasourceadapter.translate2.InvalidPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.EmptyContentEvent
import com.dortalor.android.datasourceadapter.translatefile.InputPasswordEvent
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.crypt.EncryptionMode
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_Factory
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
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shared file view model's check of a picked document, in the cases the screens' tests (DocumentsTest) don't
 * reach: a protected PDF or sheet and its password, and an empty sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTranslateViewModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .addTypeConverter(RoomTypeConverters(moshi))
        .build()

    @Before
    fun start() {
        Utils.init(context)
        PDFBoxResourceLoader.init(context)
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

    /** Runs checkFile on the file and returns what it handed on, or the event it sent instead. */
    private fun check(file: File, password: String? = null, viewModel: FileTranslateViewModel = viewModel()): Any? {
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


    /** A one-page PDF showing [text], protected by the password 1234. */
    private fun lockedPdf(locked: File, text: String) = locked.also {
        it.parentFile!!.mkdirs()
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(72f, 700f); it.showText(text); it.endText()
            }
            document.protect(StandardProtectionPolicy("owner", "1234", AccessPermission()))
            document.save(locked)
        }
    }

    @Test
    fun checkingAFileTellsWhyItCantBeTranslated() {
        val locked = lockedPdf(File(context.cacheDir, "locked.pdf"), "Secret")
        // A protected file asks for its password; a wrong one is refused; the right one opens it.
        assertEquals(InputPasswordEvent, check(locked))
        assertTrue(check(locked, "9999") is InvalidPasswordEvent)
        val info = check(locked, "1234") as PdfFileInfo
        assertEquals(1, info.pageCount)
        assertEquals("Secret", info.firstText)

        val sheet = File(context.cacheDir, "empty.xlsx")
        XSSFWorkbook().use { workbook -> workbook.createSheet("one"); sheet.outputStream().use { workbook.write(it) } }
        assertEquals(EmptyContentEvent, check(sheet))
    }

    @Test
    fun twoOpenedProtectedPdfsOfOneNameAreEachTranslatedFromTheirOwnCopy() {
        for ((folder, text) in listOf("mail" to "Secret", "downloads" to "Invoice")) {
            val viewModel = viewModel()
            assertTrue(check(lockedPdf(File(context.cacheDir, "$folder/locked.pdf"), text), "1234", viewModel) is PdfFileInfo)
            assertEquals(text, PDDocument.load(viewModel.selectedFile).use { PDFTextStripper().getText(it) }.trim())
        }
    }

    @Test
    fun aProtectedSheetAsksForItsPasswordAndRefusesAWrongOne() {
        val locked = File(context.cacheDir, "locked.xlsx")
        val encryptor = EncryptionInfo(EncryptionMode.agile).encryptor.apply { confirmPassword("1234") }
        POIFSFileSystem().use { fs ->
            encryptor.getDataStream(fs).use { out ->
                XSSFWorkbook().use { it.createSheet("one").createRow(0).createCell(0).setCellValue("Secret"); it.write(out) }
            }
            locked.outputStream().use { fs.writeFilesystem(it) }
        }
        assertEquals(InputPasswordEvent, check(locked))
        assertTrue(check(locked, "9999") is InvalidPasswordEvent)
        assertEquals(1, (check(locked, "1234") as PdfFileInfo).pageCount)
    }
}
