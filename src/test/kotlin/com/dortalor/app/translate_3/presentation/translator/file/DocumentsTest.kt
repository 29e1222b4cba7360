package com.dortalor.app.translate_3.presentation.translator.file

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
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
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.squareup.moshi.Moshi
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.blankj.utilcode.util.UtilsFileProvider
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.dortalor.app.translate_3.createManifestProviders
import com.google.android.gms.ads.StandInAds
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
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
    private lateinit var activity: MainActivity
    private val navigation get() = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
    private fun at(id: Int) = navigation.currentDestination?.id == id

    @Before
    fun otherAppHoldsDocuments() {
        backend.TranslateBackendServer.start()
        createManifestProviders()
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

    private fun uri(name: String) = Uri.parse("content://other.app.documents/$name")

    /** A view of a dialog over the screen, or of the screen. */
    private fun <T : View> view(id: Int): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) } ?: activity.findViewById(id)

    private fun tap(id: Int) {
        // The app's click debounce reads the wall clock.
        Thread.sleep(600)
        view<View>(id)!!.performClick()
    }

    /** Starts the app as the launcher does; a first open goes through the app language and onboarding to the home screen. */
    private fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = controller.setup().get()
        closeAdsUntil(activity) { at(R.id.appLanguageFragment) || at(R.id.homeFragment) }
        if (at(R.id.appLanguageFragment)) {
            tap(R.id.tvDone)
            closeAdsUntil(activity) { at(R.id.onBoardingFragment) }
            activity.onBackPressedDispatcher.onBackPressed()
            closeAdsUntil(activity) { at(R.id.homeFragment) }
        }
        return controller
    }

    /** On the select-file screen: From your device, the system's picker hands back the file. */
    private fun pick(name: String) {
        tap(R.id.tvFromYourDevice)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri(name)))
        closeAdsUntil(activity) { at(R.id.previewFileFragment) && view<TextView>(R.id.tvNameFile)?.text?.toString() == name }
    }

    private fun pickFromHome(name: String) {
        start()
        tap(R.id.btnSelectFile)
        closeAdsUntil(activity) { at(R.id.selectFileFragment) }
        pick(name)
    }

    /** Translate offers the rewarded ad to the unpaid user; watched and closed, the translation runs to its result. */
    private fun translateThroughTheReward() {
        tap(R.id.btnTranslate)
        closeAdsUntil(activity) { view<View>(R.id.btnWatchAds)?.isShown == true }
        tap(R.id.btnWatchAds)
        idleUntil { StandInAds.findCloseButton(activity) != null }
        closeAdsUntil(activity) { at(R.id.translateFileResultFragment) }
        assertTrue(at(R.id.translateFileResultFragment))
    }

    @Test
    fun aPickedPdfIsTranslatedThroughTheRewardAndItsPageShowsInTheViewer() {
        pickFromHome("letter.pdf")
        translateThroughTheReward()
        assertEquals("letter_es.pdf", view<TextView>(R.id.tvNameFile)!!.text.toString())
        val translated = ViewModelProvider(activity)[FileTranslateViewModel::class.java].translatedFileDetail!!.uri
        assertEquals("[es] Good morning", PDDocument.load(File(translated)).use { PDFTextStripper().getText(it) }.trim())
        // It is kept among the translated documents.
        val documents = AppDatabase.getInstance(context, Moshi.Builder().build(), Executors.newSingleThreadExecutor()).documentDao()
        assertTrue(runBlocking { documents.getAllDocument().first() }.any { it.path == translated })

        tap(R.id.btnOpenFile)
        closeAdsUntil(activity) { at(R.id.pdfViewerFragment) && view<ImageView>(R.id.pager)?.drawable != null }
        assertEquals("1/1", view<TextView>(R.id.tvPageNumber)!!.text.toString())
        val page = (view<ImageView>(R.id.pager)!!.drawable as BitmapDrawable).bitmap
        assertTrue("a white page", Color.red(page.getPixel(0, 0)) > 240)
        assertTrue("with its text drawn", (0 until page.width step 2).any { x -> (0 until page.height / 2 step 2).any { y -> Color.red(page.getPixel(x, y)) < 100 } })
    }

    @Test
    fun aPickedDocxPassesThePurchaseOfferForTheRewardAndOpensInAnotherApp() {
        pickFromHome("note.docx")
        tap(R.id.btnTranslate)
        closeAdsUntil(activity) { view<View>(R.id.btnVip)?.isShown == true }
        // The premium offer opens the purchase screen; closed unpaid, the preview is back as it was.
        tap(R.id.btnVip)
        closeAdsUntil(activity) { at(R.id.iapTranslateFileFragment) }
        tap(R.id.icClose)
        closeAdsUntil(activity) { at(R.id.previewFileFragment) }
        translateThroughTheReward()
        assertEquals("note_translated.docx", view<TextView>(R.id.tvNameFile)!!.text.toString())

        tap(R.id.btnOpenFile)
        closeAdsUntil(activity) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val open = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The other app reads the translated file through the app's file provider.
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(ProviderInfo().apply { authority = open.data!!.authority; grantUriPermissions = true })
        val paragraphs = context.contentResolver.openInputStream(open.data!!)!!.use { XWPFDocument(it).use { doc -> doc.paragraphs.map { it.text } } }
        assertTrue(paragraphs.toString(), "[es] Thank you" in paragraphs)
    }

    @Test
    fun aPdfOpenedFromAnotherAppReachesItsPreviewInTheRunningAppAndFromAColdStart() {
        val shared = Intent(Intent.ACTION_VIEW).setDataAndType(uri("letter.pdf"), "application/pdf")
        // The system hands it to the manifest's alias of the main screen.
        val alias = context.packageManager.queryIntentActivities(shared, 0).single().activityInfo.name
        assertEquals(MainActivity.ACTION_VIEW_EXTERNAL_ALIAS_NAME, alias)

        val running = start()
        running.newIntent(Intent(Intent.ACTION_VIEW).setClassName(context, alias))
        var turns = 0
        closeAdsUntil(activity) { ++turns > 3 }
        assertTrue("no file, nothing opens", at(R.id.homeFragment))
        running.newIntent(Intent(shared).setClassName(context, alias))
        closeAdsUntil(activity) { at(R.id.previewFileFragment) && view<TextView>(R.id.tvNameFile)?.text?.toString() == "letter.pdf" }
        assertEquals("letter.pdf", view<TextView>(R.id.tvNameFile)!!.text.toString())
        running.pause().stop().destroy()

        // A cold start opens the file over the splash, and the preview stays.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(shared).setClassName(context, alias)).setup().get()
        turns = 0
        closeAdsUntil(activity) { at(R.id.previewFileFragment) && ++turns > 5 }
        assertEquals("letter.pdf", view<TextView>(R.id.tvNameFile)!!.text.toString())
    }

    @Test
    fun aBrokenAndAnEmptyFileGetTheirDialogs() {
        pickFromHome("broken.pdf")
        closeAdsUntil(activity) { view<TextView>(R.id.title)?.text?.toString() == context.getString(R.string.title_file_broken) }
        assertEquals(context.getString(R.string.title_file_broken), view<TextView>(R.id.title)!!.text.toString())
        // Its button leaves for another pick.
        tap(R.id.btnAction)
        closeAdsUntil(activity) { at(R.id.selectFileFragment) }
        pick("blank.pdf")
        closeAdsUntil(activity) { view<TextView>(R.id.title)?.text?.toString() == context.getString(R.string.title_no_content_file) }
        assertEquals(context.getString(R.string.title_no_content_file), view<TextView>(R.id.title)!!.text.toString())
    }
}
