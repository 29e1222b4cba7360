package com.dortalor.app.translate_3.presentation.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.iap.IapEvent
import com.dortalor.android.datasourceadapter.loaders.BillingHolder
import com.dortalor.android.datasourceadapter.loaders.BillingLoader
import com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl_Factory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase
import com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The purchase screen's packages and a purchase attempt, with billing as the app wires it and no store to pay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapViewModelTest {

    @Test
    fun packagesCarryTheAppLanguageTheFirstIsPreselectedAndAPurchaseIsAnsweredUnpaid() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("iap_test", Context.MODE_PRIVATE)
        val provider = SharePreferenceProvider(preferences, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        preferences.edit().putString("KEY_PREFERS_APP_LANGUAGE", """{"languageCode":"fr"}""").apply()
        val billing = BillingHelperManagerImpl_Factory.newInstance(Dispatchers.Unconfined)
        val events = EventChannel<IapEvent>()
        val viewModel = IapViewModel(
            GetPriceSubscribeUseCase(billing), GetPricePurchaseUseCase(billing), BillingLoader(billing), BillingHolder(billing),
            events, RemoteConfigRepository(provider, provider.moshi), provider, Dispatchers.Unconfined,
        )
        shadowOf(Looper.getMainLooper()).idle()

        val packages = viewModel.iapRegularUIState.value
        assertEquals(listOf("sub_weekly_no_trial", "sub_yearly_no_trial"), packages.map { it.productId })
        assertEquals(listOf(true, false), packages.map { it.isSelected })
        assertEquals(listOf("fr", "fr"), packages.map { it.appLanguageCode })

        viewModel.selectIapSubModel(packages[1])
        assertEquals(listOf(false, true), viewModel.iapRegularUIState.value.map { it.isSelected })
        viewModel.startPayment(Robolectric.buildActivity(Activity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IapEvent.Error(-1), runBlocking { events.eventFlow.first() })
    }
}
