package com.dortalor.app.translate_3.presentation.iap.remove_ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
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
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The activity-scoped remove-ads view model, built as the app's graph builds it. */
class RemoveAdsHost : HiltFragmentHost() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val preferences = getSharedPreferences("remove_ads_test", Context.MODE_PRIVATE)
                val provider = SharePreferenceProvider(preferences, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
                val billing = BillingHelperManagerImpl_Factory.newInstance(Dispatchers.Unconfined)
                val files = object : RenderState {}
                return IapRemoveAdsViewModel(
                    BillingLoader(billing), BillingHolder(billing), RemoteConfigRepository(provider, provider.moshi),
                    GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing),
                    PreferenceFlagStore(provider, FileProviderHolder(files), FileSourceFactory(files)), provider,
                ) as T
            }
        }
}

/** The remove-ads offer shows its package's price; with no store to pay, a tap on the offer leaves it open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IapRemoveAdsDialogTest {

    @Test
    fun offerShowsPriceAndStaysOpenUnpaid() {
        val host = Robolectric.buildActivity(RemoveAdsHost::class.java).setup().get()
        val dialog = IapRemoveAdsDialog()
        dialog.show(host.supportFragmentManager, IapRemoveAdsDialog.TAG)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        val binding = dialog.binding
        val price = binding.tvPrice.text.toString()
        assertTrue(price, price.startsWith(host.getString(com.translater.language.translator.voice.photo.R.string.only) + " "))
        val decor = dialog.requireDialog().window!!.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots/remove_ads_dialog.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        binding.btnRemoveAds.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(dialog.isAdded && dialog.requireDialog().isShowing)
    }
}
