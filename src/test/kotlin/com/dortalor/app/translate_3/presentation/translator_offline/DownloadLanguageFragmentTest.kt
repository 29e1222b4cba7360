package com.dortalor.app.translate_3.presentation.translator_offline

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.createManifestProviders
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The offline-language list screen: the current language first, then every language, narrowed by the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadLanguageFragmentTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheLanguagesAndNarrowsThemBySearch() {
        createManifestProviders()
        val context: Context = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("download_language_screen", Context.MODE_PRIVATE), moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        val languages = LanguageRepositoryImpl_Factory.create(Provider { Dispatchers.IO }, Provider { context }, Provider { moshi })
        val controller = RemoteModelLanguageController_Factory.create(Provider { RemoteModelManager.getInstance() }, Provider { Dispatchers.IO })
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        // The screen shares the activity's view model, made as its Hilt factory makes it.
        val viewModel = TranslateOfflineViewModel_Factory.newInstance(
            context, LanguageUseCases_Factory.create { languages.get() }.get(), preferences, SavedStateHandle(), session, Dispatchers.IO, controller.get()
        )
        ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[TranslateOfflineViewModel::class.java]
        host.inject = { fragment ->
            (fragment as DownloadLanguageFragment).interAd = AdSessionManager(host.lifecycle)
            fragment.appSessionStateManager = session
        }
        host.show(DownloadLanguageFragment().apply {
            arguments = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to LanguageModel.SPANISH,
                "KEY_LANGUAGE_FEATURE" to "to"
            )
        })
        val list = host.findViewById<RecyclerView>(R.id.recycleAllLanguages)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        host.screenshot("download_language.png")

        // The current language heads the list, then all 21 languages of the app.
        assertEquals(22, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spanish", first.findViewById<TextView>(R.id.tvName).text.toString())

        host.findViewById<EditText>(R.id.edtWork).setText("indo")
        waitFor { list.adapter!!.itemCount == 2 }
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Indonesian", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
