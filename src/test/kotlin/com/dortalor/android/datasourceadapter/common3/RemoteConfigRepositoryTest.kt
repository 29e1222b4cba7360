package com.dortalor.android.datasourceadapter.common3

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.di.AppModule
import com.dortalor.app.translate_3.model.ConfigControlIap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start's remote-config reads and launch counting, on the preferences and Moshi the graph provides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryTest {
    private val module = AppModule()
    private val provider = SharePreferenceProvider(
        module.sharedPreference(RuntimeEnvironment.getApplication()),
        module.provideMoshi()
    )
    private val repository = RemoteConfigRepository(provider, module.provideMoshi())

    @After
    fun clearRemoteConfig() {
        TranslateApplication.dataRemote = hashMapOf()
    }

    @Test
    fun iapConfigComesFromRemoteThenTheCachedCopyThenTheDefaults() {
        TranslateApplication.dataRemote =
            hashMapOf("config_control_iap" to IKRemoteConfigValue("""{"first_ss":true,"ss_later":true}""", 2))
        assertEquals(ConfigControlIap(firstSessionEnable = true, laterSessionEnable = true), repository.getIapConfig())

        TranslateApplication.dataRemote = hashMapOf("config_other" to IKRemoteConfigValue("1", 2))
        assertEquals(ConfigControlIap(), repository.getIapConfig())

        provider.preferences.edit().putString("config_control_iap", """{"first_ss":true}""").commit()
        assertEquals(ConfigControlIap(firstSessionEnable = true), repository.getIapConfig())
    }

    @Test
    fun launchCountRisesOnceForEachNewDay() {
        val counter = LaunchCounter(provider, repository)
        assertEquals(0, counter.getLaunchCount())
        assertEquals(0, counter.getLaunchCount())

        val yesterday = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            .format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))
        provider.preferences.edit().putString("PREF_DATE_LAST_LAUNCH_APP", yesterday).commit()
        assertEquals(1, counter.getLaunchCount())
        assertEquals(1, counter.getLaunchCount())
    }
}
