package com.dortalor.sdk.ik_sdk

import com.dortalor.app.translate_3.idleUntil
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkConditionDto
import com.adjust.sdk.Adjust
import com.dortalor.sdk.ik_sdk.ad_load.AdMetrics
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.dortalor.sdk.ik_sdk.startup.SdkInitProvider
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.runBlocking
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
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/** The SDK's start: its context, session count and the bundled ad config in its database; user conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCoreTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()


    private fun sessions(): Long = DataPrefs.prefs?.getLong("user_session", -1L) ?: -1L

    @Test
    fun startCountsTheSessionAndStoresTheBundledAdConfig() {
        DataPrefs.prefs = null
        Robolectric.setupContentProvider(SdkInitProvider::class.java)
        var backup: IKSdkBackupAdDto? = null
        idleUntil {
            backup = runBlocking { AdRepository.getBackupAd() }
            backup?.openConfig != null && sessions() >= 0L
        }
        assertEquals(context, SdkInitializer.appContext)
        assertEquals("stand-in-open", backup?.openConfig?.single?.adUnitId)
        assertEquals(0L, sessions())
    }

    @Test
    fun userConditionsCompareTheSessionCount() = runBlocking {
        DataPrefs.prefs = null
        DataPrefs.instance.init(context)
        DataPrefs.putLong("user_session", 3L)
        fun session(operator: String, compare: Long? = null, values: List<Long>? = null) =
            IKSdkConditionDto(type = "session", operator = operator, compareValue = compare, matchValues = values)

        assertTrue(ConditionChecker.checkCondition(session(">=", 3L)))
        assertFalse(ConditionChecker.checkCondition(session(">", 3L)))
        assertTrue(ConditionChecker.checkCondition(session("contain", values = listOf(1L, 3L))))
        assertFalse(ConditionChecker.checkCondition(session("not contain", values = listOf(3L))))
        // Missing compare values, unknown operators and unknown types never match.
        assertFalse(ConditionChecker.checkCondition(session("<")))
        assertFalse(ConditionChecker.checkCondition(session("between", 1L)))
        assertFalse(ConditionChecker.checkCondition(IKSdkConditionDto(type = "week", operator = ">=", compareValue = 0L)))
        assertFalse(ConditionChecker.checkCondition(null))
    }

    @Test
    fun dayConditionsCountCalendarDaysOverASpringForward() = runBlocking {
        // A device whose clocks last went forward an hour (on a day before today), installed two calendar days before that.
        val now = Instant.ofEpochMilli(System.currentTimeMillis())
        val zone = ZoneId.getAvailableZoneIds().sorted().map { ZoneId.of(it) }.first { zone ->
            val shift = zone.rules.previousTransition(now)
            shift != null && shift.isGap && shift.duration == Duration.ofHours(1) && shift.dateTimeBefore.toLocalDate() < LocalDate.ofInstant(now, zone)
        }
        val installTime = zone.rules.previousTransition(now).instant.minus(Duration.ofDays(2))
        val days = ChronoUnit.DAYS.between(LocalDate.ofInstant(installTime, zone), LocalDate.ofInstant(now, zone))
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime =
            installTime.toEpochMilli()
        SdkInitializer.appContext = context
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            assertTrue(ConditionChecker.checkCondition(IKSdkConditionDto(type = "day", operator = "=", compareValue = days)))
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun adRevenueSendsTheCountryThresholdEventOnce() {
        // A device in Vietnam, installed today: the thresholds of the first three days apply. The SIM's country is the
        // device's (the shadow keeps it for every context), so a start-up job of an earlier test that still looks the
        // country up in the background finds it too, and the SDK's lookup below sets the revenue country.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("vn")
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime =
            System.currentTimeMillis()
        DataPrefs.prefs = null
        DataPrefs.instance.init(context)
        DataPrefs.putString(
            "prod_data_threshold_config",
            """{"thresholds":[{"country":"vn","day":3,"totalRev":0.5,"tokenAdjust":"tok_vn"},{"country":"us","day":3,"totalRev":0.1,"tokenAdjust":"tok_us"}]}""",
        )
        SdkInitializer.appContext = context
        assertEquals("vn", runBlocking { AdMetrics.fcmStatus(context) })
        Adjust.trackedEvents.clear()
        fun paid(value: Double) = AdRevenueTracker.trackRevenue("admob", value, "USD", "exact", "unit", "inter", "home")

        paid(0.3)
        assertTrue(Adjust.trackedEvents.isEmpty())
        paid(0.3)
        assertEquals(listOf("tok_vn"), Adjust.trackedEvents.map { it.eventToken })
        paid(1.0)
        assertEquals(1, Adjust.trackedEvents.size)
    }
}
