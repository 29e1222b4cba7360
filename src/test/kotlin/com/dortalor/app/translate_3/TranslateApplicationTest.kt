package com.dortalor.app.translate_3

import androidx.hilt.work.HiltWorkerFactory
import org.robolectric.RuntimeEnvironment
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start: Robolectric creates TranslateApplication from the manifest, as a device would.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateApplicationTest {
    @Test
    fun startInjectsTheGraphAndSetsUpTheLibraries() {
        val app = RuntimeEnvironment.getApplication() as TranslateApplication
        assertSame(app, TranslateApplication.instance)
        // Hilt filled the fields before onCreate went on.
        assertTrue(app.hiltWorkerFactory is HiltWorkerFactory)
        assertSame(app.hiltWorkerFactory, app.workManagerConfiguration.workerFactory)
        app.processAppSession.preferenceProvider
        // POI reads and writes XML through Aalto; PDFBox loads its resources from the app's assets.
        assertEquals("com.fasterxml.aalto.stax.InputFactoryImpl", System.getProperty("org.apache.poi.javax.xml.stream.XMLInputFactory"))
        assertTrue(PDFBoxResourceLoader.isReady())
    }
}
