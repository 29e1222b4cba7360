package com.dortalor.app.translate_3.presentation.translator.file

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.squareup.moshi.Moshi
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.translater.language.translator.voice.photo.R
import java.io.File
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** Another app's documents, handed over by content URI as the system's picker or that app's ACTION_VIEW hands them. */
class OtherAppDocuments : ContentProvider() {
    private fun file(uri: Uri) = File(context!!.cacheDir, "other_app/" + uri.lastPathSegment)
    override fun onCreate() = true
    override fun getType(uri: Uri) =
        if (file(uri).extension == "pdf") "application/pdf" else "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * Documents from the app's start, by taps: a picked or shared file is previewed, an unpaid user translates it
 * through the rewarded ad, and its result opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /** The app from the launcher to its home screen, started once the other app holds its documents. */
    private val user by lazy { AppUser() }

    @Before
    fun otherAppHoldsDocuments() {
        // WorkManager keeps one instance per process: this test's app starts its own, as a device's does.
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(OtherAppDocuments::class.java, "other.app.documents")
        val folder = File(context.cacheDir, "other_app").apply { mkdirs() }
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 28f); it.newLineAtOffset(72f, 700f); it.showText("Good morning"); it.endText()
            }
            document.save(File(folder, "letter.pdf"))
        }
        PDDocument().use { it.addPage(PDPage()); it.save(File(folder, "blank.pdf")) }
        File(folder, "broken.pdf").writeText("not a pdf")
        XWPFDocument().use { document ->
            document.createParagraph().createRun().setText("Thank you")
            File(folder, "note.docx").outputStream().use { document.write(it) }
        }
    }

    @After
    fun close() = user.close()

    private val activity get() = user.activity

    private fun uri(name: String) = Uri.parse("content://other.app.documents/$name")

    /** On the select-file screen: From your device, the system's picker hands back the file. */
    private fun pick(name: String) {
        user.tap(user.shown<View>(R.id.tvFromYourDevice)!!)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri(name)))
        closeAdsUntil(activity) { user.screen == R.id.previewFileFragment && user.shown<TextView>(R.id.tvNameFile)?.text?.toString() == name }
    }

    private fun pickFromHome(name: String) {
        user.tap(R.id.btnSelectFile, R.id.selectFileFragment)
        pick(name)
    }

    /** Translate offers the rewarded ad to the unpaid user; watched and closed, the translation runs to its result. */
    private fun translateThroughTheReward() {
        user.tap(user.shown<View>(R.id.btnTranslate)!!) { user.shown<View>(R.id.btnWatchAds)?.isShown == true }
        user.tap(user.shown<View>(R.id.btnWatchAds)!!) { user.screen == R.id.translateFileResultFragment }
        assertEquals(R.id.translateFileResultFragment, user.screen)
    }

    @Test
    fun aPickedPdfIsTranslatedThroughTheRewardAndItsPageShowsInTheViewer() {
        pickFromHome("letter.pdf")
        translateThroughTheReward()
        assertEquals("letter_es.pdf", user.shown<TextView>(R.id.tvNameFile)!!.text.toString())
        val translated = ViewModelProvider(activity)[FileTranslateViewModel::class.java].translatedFileDetail!!.uri
        assertEquals("[es] Good morning", PDDocument.load(File(translated)).use { PDFTextStripper().getText(it) }.trim())
        // It is kept among the translated documents.
        val documents = AppDatabase.getInstance(context, Moshi.Builder().build(), Executors.newSingleThreadExecutor()).documentDao()
        assertTrue(runBlocking { documents.getAllDocument().first() }.any { it.path == translated })

        user.tap(user.shown<View>(R.id.btnOpenFile)!!) {
            user.screen == R.id.pdfViewerFragment && user.shown<ImageView>(R.id.pager)?.drawable != null &&
                !user.shown<TextView>(R.id.tvPageNumber)?.text.isNullOrEmpty()
        }
        assertEquals("1/1", user.shown<TextView>(R.id.tvPageNumber)!!.text.toString())
        val page = (user.shown<ImageView>(R.id.pager)!!.drawable as BitmapDrawable).bitmap
        assertTrue("a white page", Color.red(page.getPixel(0, 0)) > 240)
        assertTrue("with its text drawn", (0 until page.width step 2).any { x -> (0 until page.height / 2 step 2).any { y -> Color.red(page.getPixel(x, y)) < 100 } })
    }

    @Test
    fun aPdfsRowsWithoutSpacesAreTranslatedInTheirPlaceAndNoneIsLost() {
        PDDocument().use { document ->
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 28f); it.newLineAtOffset(72f, 700f)
                for (row in listOf("Dear", "Good morning", "Regards")) { it.showText(row); it.newLineAtOffset(0f, -32f) }
                it.endText()
            }
            document.save(File(context.cacheDir, "other_app/rows.pdf"))
        }
        pickFromHome("rows.pdf")
        translateThroughTheReward()
        val translated = ViewModelProvider(activity)[FileTranslateViewModel::class.java].translatedFileDetail!!.uri
        val text = PDDocument.load(File(translated)).use { PDFTextStripper().getText(it) }
        assertEquals("[es] Dear Good morning Regards", text.trim().split(Regex("\\s+")).joinToString(" "))
    }

    @Test
    fun aPickedDocxPassesThePurchaseOfferForTheRewardAndOpensInAnotherApp() {
        pickFromHome("note.docx")
        user.tap(user.shown<View>(R.id.btnTranslate)!!) { user.shown<View>(R.id.btnVip)?.isShown == true }
        // The premium offer opens the purchase screen; closed unpaid, the preview is back as it was.
        user.tap(user.shown<View>(R.id.btnVip)!!) { user.screen == R.id.iapTranslateFileFragment }
        user.tap(R.id.icClose, R.id.previewFileFragment)
        translateThroughTheReward()
        assertEquals("note_translated.docx", user.shown<TextView>(R.id.tvNameFile)!!.text.toString())

        user.tap(user.shown<View>(R.id.btnOpenFile)!!) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val open = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The other app reads the translated file through the app's file provider.
        val paragraphs = context.contentResolver.openInputStream(open.data!!)!!.use { XWPFDocument(it).use { doc -> doc.paragraphs.map { it.text } } }
        assertTrue(paragraphs.toString(), "[es] Thank you" in paragraphs)
    }

    @Test
    fun aTranslatedPdfStaysOnItsResultWhenTheDeviceTurns_andItsViewerKeepsItsPage() {
        pickFromHome("letter.pdf")
        translateThroughTheReward()
        // The device turns: the activity is created again, its view models kept.
        user.controller.recreate()
        closeAdsUntil(activity) { user.shown<TextView>(R.id.tvNameFile)?.text?.toString() == "letter_es.pdf" }
        assertEquals(R.id.translateFileResultFragment, user.screen)
        assertEquals("letter_es.pdf", user.shown<TextView>(R.id.tvNameFile)!!.text.toString())
        user.tap(user.shown<View>(R.id.btnOpenFile)!!) { user.screen == R.id.pdfViewerFragment && user.shown<ImageView>(R.id.pager)?.drawable != null }
        assertEquals(R.id.pdfViewerFragment, user.screen)
        // Turned again in the viewer, the page shows again.
        user.controller.recreate()
        closeAdsUntil(activity) { user.shown<ImageView>(R.id.pager)?.drawable != null }
        assertEquals("1/1", user.shown<TextView>(R.id.tvPageNumber)!!.text.toString())
    }

    /** Translate through the reward with the backend down: the translating dialog gives way to the failure's. */
    private fun translateThroughTheRewardAndFail() {
        val failed = context.getString(R.string.title_translate_file_fail)
        user.tap(user.shown<View>(R.id.btnTranslate)!!) { user.shown<View>(R.id.btnWatchAds)?.isShown == true }
        user.tap(user.shown<View>(R.id.btnWatchAds)!!) {
            user.shown<TextView>(R.id.title)?.text?.toString() == failed || user.screen == R.id.translateFileResultFragment
        }
        assertEquals(R.id.previewFileFragment, user.screen)
        assertEquals(failed, user.shown<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun aPdfTranslatedWhileTheBackendIsDownFails_andGotItLeavesTranslateToTryAgain() {
        pickFromHome("letter.pdf")
        TranslateBackendServer.stop()
        translateThroughTheRewardAndFail()
        user.tap(user.shown<View>(R.id.btnAction)!!) { user.shown<View>(R.id.btnAction) == null }
        assertEquals(R.id.previewFileFragment, user.screen)
        assertTrue(user.shown<View>(R.id.btnTranslate)!!.isShown)
    }

    @Test
    fun aDocxTranslatedWhileTheBackendIsDownFails() {
        pickFromHome("note.docx")
        TranslateBackendServer.stop()
        translateThroughTheRewardAndFail()
    }

    @Test
    fun aPdfOpenedFromAnotherAppReachesItsPreviewInTheRunningAppAndFromAColdStart() {
        val shared = Intent(Intent.ACTION_VIEW).setDataAndType(uri("letter.pdf"), "application/pdf")
        // The system hands it to the manifest's alias of the main screen.
        val alias = context.packageManager.queryIntentActivities(shared, 0).single().activityInfo.name
        assertEquals(MainActivity.ACTION_VIEW_EXTERNAL_ALIAS_NAME, alias)

        val running = user.controller
        running.newIntent(Intent(Intent.ACTION_VIEW).setClassName(context, alias))
        var turns = 0
        closeAdsUntil(activity) { ++turns > 3 }
        assertEquals("no file, nothing opens", R.id.homeFragment, user.screen)
        running.newIntent(Intent(shared).setClassName(context, alias))
        closeAdsUntil(activity) { user.screen == R.id.previewFileFragment && user.shown<TextView>(R.id.tvNameFile)?.text?.toString() == "letter.pdf" }
        assertEquals("letter.pdf", user.view<TextView>(R.id.tvNameFile).text.toString())
        running.pause().stop().destroy()

        // A cold start opens the file over the splash, and the preview stays.
        val cold = Robolectric.buildActivity(MainActivity::class.java, Intent(shared).setClassName(context, alias)).setup().get()
        val screen = { (cold.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id }
        turns = 0
        closeAdsUntil(cold) { screen() == R.id.previewFileFragment && ++turns > 5 }
        assertEquals("letter.pdf", cold.findViewById<TextView>(R.id.tvNameFile).text.toString())
    }

    @Test
    fun aBrokenAndAnEmptyFileGetTheirDialogs() {
        pickFromHome("broken.pdf")
        closeAdsUntil(activity) { user.shown<TextView>(R.id.title)?.text?.toString() == context.getString(R.string.title_file_broken) }
        assertEquals(context.getString(R.string.title_file_broken), user.shown<TextView>(R.id.title)!!.text.toString())
        // Its button leaves for another pick.
        user.tap(user.shown<View>(R.id.btnAction)!!) { user.screen == R.id.selectFileFragment }
        pick("blank.pdf")
        closeAdsUntil(activity) { user.shown<TextView>(R.id.title)?.text?.toString() == context.getString(R.string.title_no_content_file) }
        assertEquals(context.getString(R.string.title_no_content_file), user.shown<TextView>(R.id.title)!!.text.toString())
    }
}
