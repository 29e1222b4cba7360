package com.dortalor.sdk

import android.app.Application
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads4.AdEventAdapter
import com.dortalor.sdk.ik_sdk.ads5.AdsShowCallbackWrapper
import com.dortalor.sdk.ik_sdk.ads5.ShowTimeoutLambda
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first full-screen ad's show: its outcome reaches the app's listener and ends the show timeout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAdShowTest {
    private val events = mutableListOf<String>()

    private val listener = object : AdListener2 {
        override fun onAdsShowed(adType: Int, format: String) { events += "showed:$adType:$format" }
        override fun onAdsDismiss() { events += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { events += "fail:${error.code}" }
    }

    @Test
    fun eachShowOutcomeReachesTheListenerAndEndsTheTimeout() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        for (outcome in listOf("showed", "dismiss", "fail")) {
            events.clear()
            val timeout = scope.launch { ShowTimeoutLambda(listener)(this) }
            val wrapper = AdsShowCallbackWrapper(listener, timeout)
            when (outcome) {
                "showed" -> wrapper.onAdsShowed(1, "inter")
                "dismiss" -> wrapper.onAdsDismiss()
                else -> wrapper.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
            timeout.join()
            assertTrue("the show timeout is cancelled after $outcome", timeout.isCancelled)
            assertEquals(1, events.size)
        }
        assertEquals("fail:${IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER).code}", events.single())
    }

    @Test
    fun theShowAdaptorTagsAShownFirstAdAsAnInterstitial() {
        val adaptor = AdEventAdapter(listener)
        adaptor.onAdStateChanged(2)
        adaptor.onAdDismiss()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("showed:2:inter", "dismiss"), events)
    }
}
