package com.dortalor.app.translate_3.presentation.select_file

import android.app.Application
import android.content.Context
import android.os.Looper
import com.dortalor.android.datasourceadapter.selectfile.SelectFileCallbacks
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The select-file screen's recent files: the newest first, a file once, five at most. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFileViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun file(name: String) = DetailFileModel(name, "01/01/2025", "1 KB", "/files/$name", "PDF")

    private fun viewModel(): SelectFileViewModel {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("select_file_test", Context.MODE_PRIVATE), moshi)
        return SelectFileViewModel_Factory.create(
            Provider { Dispatchers.Unconfined }, Provider { preferences }, Provider { EventChannel<SelectFileCallbacks>() }, Provider { Dispatchers.Unconfined }
        ).get()
    }

    @Test
    fun recentFilesKeepTheNewestFiveWithoutRepeats() {
        val viewModel = viewModel()
        listOf("a.pdf", "b.pdf", "c.pdf", "d.pdf", "e.pdf", "f.pdf", "c.pdf").forEach {
            viewModel.saveFileToSharePref(file(it))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A new screen reads what was saved.
        val reopened = viewModel()
        reopened.initDataRecent()

        val recent = reopened.uiState.value.recentFiles.map { (it as DetailFileModel).fileName }
        assertEquals(listOf("c.pdf", "f.pdf", "e.pdf", "d.pdf", "b.pdf"), recent)
    }
}
