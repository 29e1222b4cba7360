package com.dortalor.app.translate_3.presentation.home

import com.dortalor.app.translate_3.idleUntil
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.android.datasourceadapter.update.AppUpdateManager
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.repository.GetWordsRepositoryImpl_Factory
import com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase_Factory
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.createManifestProviders
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.android.gms.ads.StandInAds
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.mlkit.common.model.RemoteModelManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home screen as the app wires it: its tiles, the in-app update check, the reward unlock and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {

    /** The homeHost also answers the home screen's activityViewModels() with its view model. */
    class HomeHost : HiltFragmentHost() {
        var homeViewModel: ViewModel? = null
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = homeViewModel as T
            }
    }

    /** Records where the screens go, in place of the fragment and dialog navigators. */
    @Navigator.Name("fragment")
    class Recorder : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination = destination
    }

    @Navigator.Name("dialog")
    class DialogRecorder : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination = destination
    }

    init {
        createManifestProviders()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private lateinit var homeHost: HomeHost
    private lateinit var home: HomeFragment
    private lateinit var navigation: NavHostController
    private val update = FakeAppUpdateManager(context)


    private fun start(preferencesName: String, setup: SharedPreferences.Editor.() -> Unit = {}) {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        preferences.edit().apply(setup).commit()
        val provider = SharePreferenceProvider(preferences, moshi)
        val remoteConfig = RemoteConfigRepository(provider, moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(provider, FileProviderHolder(files), FileSourceFactory(files))
        val viewModel = HomeViewModel_Factory.newInstance(
            provider,
            GetLanguageByCodeUseCase_Factory.newInstance(LanguageRepositoryImpl_Factory.newInstance(Dispatchers.IO, context, moshi)),
            GetRandomWordUseCase_Factory.newInstance(GetWordsRepositoryImpl_Factory.newInstance(context), Dispatchers.IO),
            remoteConfig, EventChannel<HomeEvent>(), LaunchCounter(provider, remoteConfig), session,
            RemoteConfigPrefs(remoteConfig, provider), context,
            RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), Dispatchers.IO,
        )
        homeHost = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        homeHost.homeViewModel = viewModel
        homeHost.inject = { fragment ->
            (fragment as? HomeFragment)?.apply {
                sharePreferenceProvider = provider
                interAd = AdSessionManager(homeHost.lifecycle)
                mInAppUpdateManager = AppUpdateManager(context, update)
            }
            (fragment as? BaseFragment<*>)?.apply {
                appSessionStateManager = session
                remoteConfigController = remoteConfig
            }
            (fragment as? StrategyAdsRewardDialog)?.remoteConfigController = remoteConfig
        }
        navigation = NavHostController(homeHost).apply {
            navigatorProvider.addNavigator(Recorder())
            navigatorProvider.addNavigator(DialogRecorder())
            setGraph(R.xml.nav_main)
            navigate(R.id.homeFragment)
        }
        home = HomeFragment()
        homeHost.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, v: View, savedInstanceState: Bundle?) {
                if (f === home) Navigation.setViewNavController(v, navigation)
            }
        }, false)
        homeHost.show(home)
        idleUntil(3_000) { true }
    }

    /** Taps [tile] and closes the click interstitial that comes before the feature. */
    private fun open(tile: View): Int? {
        navigation.popBackStack(R.id.homeFragment, false)
        tile.performClick()
        idleUntil(3_000) { StandInAds.findCloseButton(homeHost) != null || navigation.currentDestination?.id != R.id.homeFragment }
        StandInAds.findCloseButton(homeHost)?.performClick()
        idleUntil(3_000) { navigation.currentDestination?.id != R.id.homeFragment }
        return navigation.currentDestination?.id
    }

    @Test
    fun tilesOpenTheirFeaturesTheUpdateIsCheckedAndBackAsksToExit() {
        TranslateApplication.dataRemote = hashMapOf("config_in_app_update" to IKRemoteConfigValue("true", 2))
        update.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        start("home_tiles")
        homeHost.screenshot("home.png")
        idleUntil(3_000) { update.isImmediateFlowVisible }
        assertTrue("an available update starts the immediate flow", update.isImmediateFlowVisible)

        val binding = home.binding
        assertEquals(R.id.settingFragment, open(binding.btnSetting))
        assertEquals(R.id.dictionaryFm, open(binding.btnDictionary))
        assertEquals(R.id.phraseFragment, open(binding.btnPhrase))
        assertEquals(R.id.conversationFragment, open(binding.btnConversation))
        assertEquals(R.id.translateRealTimeFragment, open(binding.btnVoiceRealTime))
        assertEquals(R.id.selectFileFragment, open(binding.layoutSelectFile.btnSelectFile))
        assertEquals(R.id.quickTranslateFm, open(binding.btnQuickTranslate))
        assertEquals(R.id.iapFragment, open(binding.imgPremium))

        navigation.popBackStack(R.id.homeFragment, false)
        homeHost.onBackPressedDispatcher.onBackPressed()
        idleUntil(3_000) { StandInAds.findCloseButton(homeHost) != null || home.childFragmentManager.findFragmentByTag("ExitDialog") != null }
        StandInAds.findCloseButton(homeHost)?.performClick()
        idleUntil(3_000) { home.childFragmentManager.findFragmentByTag("ExitDialog") != null }
        val exit = home.childFragmentManager.findFragmentByTag("ExitDialog") as ExitDialog
        exit.binding.tvCancel.performClick()
        idleUntil(3_000) { home.childFragmentManager.findFragmentByTag("ExitDialog") == null }
        assertFalse("cancel keeps the app open", homeHost.isFinishing)
        TranslateApplication.dataRemote = hashMapOf()
    }

    @Test
    fun aLockedFeatureOffersTheRewardedAdAndTheRewardUnlocksAll() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        start("home_locked") {
            putBoolean("config_enable_script_ads_strategy", true)
            putString("PREF_DATE_LAST_LAUNCH_APP", today)
            putInt("PREF_TIMES_LAUNCH_APP", 7)
        }
        home.binding.btnDictionary.performClick()
        idleUntil(3_000) { home.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") != null }
        assertEquals("the feature stays closed", R.id.homeFragment, navigation.currentDestination?.id)
        val offer = home.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") as StrategyAdsRewardDialog
        offer.binding.btnCheck.performClick()
        idleUntil(3_000) { StandInAds.findCloseButton(homeHost) != null }
        assertNotNull("the rewarded ad shows", StandInAds.findCloseButton(homeHost))
        StandInAds.findCloseButton(homeHost)!!.performClick()
        idleUntil(3_000) { context.getSharedPreferences("home_locked", Context.MODE_PRIVATE).getBoolean("PREF_UNLOCK_ALL_FEATURE", false) }
        assertTrue(context.getSharedPreferences("home_locked", Context.MODE_PRIVATE).getBoolean("PREF_UNLOCK_ALL_FEATURE", false))
    }
}
