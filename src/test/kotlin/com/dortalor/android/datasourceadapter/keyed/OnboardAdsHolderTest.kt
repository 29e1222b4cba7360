package com.dortalor.android.datasourceadapter.keyed

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote-config callback that TranslateApplication hands to CmpLogger (kind 27). */
@RunWith(RobolectricTestRunner::class)
class OnboardAdsHolderTest {

    @Test
    fun scriptAdsStrategyFlagFollowsTheFetchedValueAndFallsBackToFalse() {
        val app = RuntimeEnvironment.getApplication() as TranslateApplication
        val prefs = app.preferenceProvider.sharedPreferences
        val holder = OnboardAdsHolder(app, 27)

        holder.onSuccess(hashMapOf("config_enable_script_ads_strategy" to IKRemoteConfigValue("true", 2)))
        assertTrue(prefs.getBoolean("config_enable_script_ads_strategy", false))

        holder.onSuccess(hashMapOf("config_enable_script_ads_strategy" to IKRemoteConfigValue("not a flag", 2)))
        assertFalse(prefs.getBoolean("config_enable_script_ads_strategy", true))

        holder.onSuccess(hashMapOf("config_enable_script_ads_strategy" to IKRemoteConfigValue("true", 2)))
        holder.onFail(IKError(-1, "offline"))
        assertFalse(prefs.getBoolean("config_enable_script_ads_strategy", true))
    }
}
