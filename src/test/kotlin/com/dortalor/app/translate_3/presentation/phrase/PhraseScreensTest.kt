package com.dortalor.app.translate_3.presentation.phrase

import android.content.Context
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.android.gms.ads.StandInAds
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The phrase screens through the app's graph: the topics, a topic's phrases after the interstitial, a phrase translated on opening. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhraseScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aTopicOpensAfterTheInterstitialAndAnOpenedPhraseIsTranslated() {
        com.dortalor.app.translate_3.createManifestProviders() // the process start: the SDK, whose configs name the screens' interstitials
        val repository = Provider<GoogleTranslateRepository> { googleRepository(context, moshi) }
        val preferences = SharePreferenceProvider(context.getSharedPreferences("phrase_screens", Context.MODE_PRIVATE), moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        val phrases = PhraseViewModel_Factory.newInstance(session, NormalTranslateUseCase_Factory.create(repository).get(), preferences, Dispatchers.IO)
        var detail: PhraseDetailViewModel? = null
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(
            PhraseViewModel::class.java to { _ -> phrases },
            PhraseDetailViewModel::class.java to { handle ->
                PhraseDetailViewModel_Factory.newInstance(
                    preferences, GoogleTranslateUseCase_Factory.create(repository).get(), EventChannel<Any>(),
                    NormalTranslateUseCase_Factory.create(repository).get(), context, handle
                ).also { detail = it }
            },
        )
        host.inject = { fragment ->
            when (fragment) {
                is PhraseFragment -> { fragment.interAd = AdSessionManager(host.lifecycle); fragment.ttsManager = TextToSpeechManager(host) }
                is PhraseDetailFragment -> { fragment.interAd = AdSessionManager(host.lifecycle); fragment.ttsManager = TextToSpeechManager(host) }
            }
            (fragment as? BaseFragment<*>)?.appSessionStateManager = session
        }
        val controller = NavHostController(host)
        controller.navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, android.R.id.content))
        Navigation.setViewNavController(host.findViewById(android.R.id.content), controller)
        controller.graph = controller.navInflater.inflate(R.xml.nav_main).apply { setStartDestination(R.id.phraseFragment) }
        val screen = { host.supportFragmentManager.findFragmentById(android.R.id.content) }
        val topics = { (screen() as? PhraseFragment)?.binding?.phraseRecycleView }
        waitFor { (topics()?.adapter?.itemCount ?: 0) > 0 && topics()?.findViewHolderForAdapterPosition(0) != null }
        host.screenshot("phrases.png")
        val firstTopic = phrases.titlePhrases.value.first().title

        topics()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { StandInAds.findCloseButton(host) != null }
        assertEquals("the topic waits for the interstitial", R.id.phraseFragment, controller.currentDestination?.id)
        StandInAds.findCloseButton(host)!!.performClick()
        waitFor { screen() is PhraseDetailFragment && detail != null }
        assertEquals(R.id.phraseDetailFragment, controller.currentDestination?.id)
        assertEquals(firstTopic, (screen() as PhraseDetailFragment).binding.header.title)

        val list = { (screen() as PhraseDetailFragment).binding.phraseDetailList as RecyclerView }
        waitFor { list().findViewHolderForAdapterPosition(0) != null }
        val opened = detail!!.translateState.value.phraseDetailData[0]
        (list().findViewHolderForAdapterPosition(0) as com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailViewHolder).binding.contentView.performClick()
        waitFor { detail!!.translateState.value.phraseDetailData[0].translateText.isNotEmpty() && !detail!!.translateState.value.isTranslating }
        shadowOf(Looper.getMainLooper()).idle()
        host.screenshot("phrase_detail.png")
        val shown = detail!!.translateState.value.phraseDetailData
        assertTrue(shown[0].isExpanded)
        assertEquals("[es] " + context.getString(opened.stringId), shown[0].translateText)
        assertFalse(shown.drop(1).any { it.isExpanded })
    }
}
