package com.dortalor.app.translate_3.presentation.iap

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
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
import com.dortalor.app.translate_3.utils.EventChannel
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The purchase screen as the app wires it: its packages with their prices, and a purchase that the store-less billing leaves unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IapFragmentTest {

    /** The host also answers the screen's activityViewModels() with the sale view model. */
    class IapHost : HiltFragmentHost() {
        var saleViewModel: ViewModel? = null
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = saleViewModel as T
            }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun showsThePackagesAndAPurchaseLeavesTheUserUnpaid() {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val provider = SharePreferenceProvider(context.getSharedPreferences("iap_screen", Context.MODE_PRIVATE), moshi)
        val remoteConfig = RemoteConfigRepository(provider, moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(provider, FileProviderHolder(files), FileSourceFactory(files))
        val billing = BillingHelperManagerImpl_Factory.newInstance(Dispatchers.Unconfined)
        val prices = GetPriceSubscribeUseCase(billing)
        val purchasePrices = GetPricePurchaseUseCase(billing)
        val host = Robolectric.buildActivity(IapHost::class.java).setup().get()
        host.saleViewModel = IapSaleViewModel_Factory.newInstance(prices, purchasePrices, EventChannel<IapEvent>(), remoteConfig, session, provider, Dispatchers.Unconfined)
        host.viewModels = mapOf(IapViewModel::class.java to { _ ->
            IapViewModel(prices, purchasePrices, BillingLoader(billing), BillingHolder(billing), EventChannel<IapEvent>(), remoteConfig, provider, Dispatchers.Unconfined)
        })
        host.inject = { fragment ->
            (fragment as BaseFragment<*>).appSessionStateManager = session
            fragment.remoteConfigController = remoteConfig
        }
        val screen = IapFragment()
        host.show(screen)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle() }
        host.screenshot("iap.png")

        val packages = screen.binding.rvPackage
        assertEquals(2, packages.adapter!!.itemCount)
        val firstPrice = packages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPricePackage).text.toString()
        assertEquals("\$9.99", firstPrice)
        assertTrue("the policy names both prices", screen.binding.tvPolicy.text.toString().contains("\$9.99 per year or \$9.99 per week"))
        assertTrue("a priced package can be bought", screen.binding.btnCTA.isEnabled)

        screen.binding.btnCTA.performClick()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle() }
        assertFalse("the purchase is not granted", session.isPremium())
        assertTrue("ads stay on", PremiumChecker.canShowAds())
        assertTrue("the screen stays open", screen.isResumed)
    }
}
