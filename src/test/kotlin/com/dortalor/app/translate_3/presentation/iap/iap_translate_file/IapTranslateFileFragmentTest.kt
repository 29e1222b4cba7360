package com.dortalor.app.translate_3.presentation.iap.iap_translate_file

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.loaders.BillingHolder
import com.dortalor.android.datasourceadapter.loaders.BillingLoader
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl_Factory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.home.HomeFragmentTest
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The file preview's purchase screen: its packages with their prices; closing it asks the preview to translate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IapTranslateFileFragmentTest {

    @Test
    fun thePreviewOpensItAndItsCloseAsksThePreviewToTranslate() {
        val context: Context = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val provider = SharePreferenceProvider(context.getSharedPreferences("iap_file_screen", Context.MODE_PRIVATE), moshi)
        val remoteConfig = RemoteConfigRepository(provider, moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(provider, FileProviderHolder(files), FileSourceFactory(files))
        val billing = BillingHelperManagerImpl_Factory.newInstance(Dispatchers.Unconfined)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(IapTranslateFileViewModel::class.java to { handle ->
            IapTranslateFileViewModel(GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), BillingLoader(billing), BillingHolder(billing), EventChannel<IapEvent>(), remoteConfig, handle)
        })
        host.inject = { fragment ->
            (fragment as BaseFragment<*>).appSessionStateManager = session
            fragment.remoteConfigController = remoteConfig
        }
        // The preview's purchase action, with the translate it was asked for.
        val navigation = NavHostController(host).apply {
            navigatorProvider.addNavigator(HomeFragmentTest.Recorder())
            navigatorProvider.addNavigator(HomeFragmentTest.DialogRecorder())
            setGraph(R.xml.nav_main)
            navigate(R.id.nav_translate_file)
            navigate(R.id.previewFileFragment)
            navigate(R.id.action_previewFileFragment_to_iapFragment, bundleOf("DATA_SCREEN" to true))
        }
        assertEquals(IapTranslateFileFragment::class.java.name, (navigation.currentDestination as FragmentNavigator.Destination).className)

        val screen = IapTranslateFileFragment().apply { arguments = navigation.currentBackStackEntry!!.arguments }
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, v: View, savedInstanceState: Bundle?) {
                Navigation.setViewNavController(v, navigation)
            }
        }, false)
        var translateAsked = false
        host.supportFragmentManager.setFragmentResultListener("KEY_PREVIOUS_ACTION_TRANSLATE", host) { _, _ -> translateAsked = true }
        host.show(screen)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle() }
        host.screenshot("iap_translate_file.png")
        val weekly = screen.binding.layoutOptionFirst
        assertEquals("sub_weekly_no_trial", weekly.productId)
        assertEquals("\$9.99", weekly.findViewById<TextView>(R.id.tvPricePackage).text.toString())
        assertEquals("sub_yearly_no_trial", screen.binding.layoutOptionSecond.productId)

        screen.binding.icClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(translateAsked)
        assertEquals(R.id.previewFileFragment, navigation.currentDestination?.id)
    }
}
