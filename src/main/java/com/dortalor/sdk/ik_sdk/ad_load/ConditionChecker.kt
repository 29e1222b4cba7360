package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.content.pm.PackageInfo
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkConditionDto
import com.dortalor.sdk.ik_sdk.prefs.ReadLongPref
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

object ConditionChecker {

    /**
     * Counts calendar days, not elapsed time: installed at 23:50 and checked at 00:10 the next day
     * gives 1.
     */
    fun daysSinceInstall(context: Context): Long {
        return try {
            val packageInfo: PackageInfo? = PremiumChecker.getPackageInfo(context)
            // Missing package info puts the install time at now, which gives 0.
            val installTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
            val now = Calendar.getInstance()
            now.timeInMillis = System.currentTimeMillis()
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            val nowMidnight = now.timeInMillis
            val install = Calendar.getInstance()
            install.timeInMillis = installTime
            install.set(Calendar.HOUR_OF_DAY, 0)
            install.set(Calendar.MINUTE, 0)
            install.set(Calendar.SECOND, 0)
            install.set(Calendar.MILLISECOND, 0)
            val installMidnight = install.timeInMillis
            // A span over a spring-forward shift is an hour short, so it is rounded to whole days;
            // two days of 47 hours count as 2.
            Math.round((nowMidnight - installMidnight).toDouble() / TimeUnit.DAYS.toMillis(1))
        } catch (e: Exception) {
            // Install date could not be read: count as day zero
            0L
        }
    }

    fun CoroutineScope.launchWith(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return launch(SupervisorJob() + dispatcher) {
            block()
        }
    }

    /** [launchWith] in the form the start-up jobs call it. */
    fun launchOn(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launchWith(dispatcher, block)

    /**
     * Only true gives "filled"; false and null both give "empty".
     */
    fun fillStatus(value: Boolean?): String {
        return if (value == true) "filled" else "empty"
    }

    /**
     * Texts longer than 99 characters are compacted and cut into pieces of at most 99 characters.
     */
    fun String.splitIntoChunks(): List<String> {
        // A text of exactly 99 characters takes the second branch and is not filtered.
        return if (length > 99) {
            val compact = filterNot { it.isWhitespace() }
            compact.chunked(99).toList()
        } else {
            listOf(this)
        }
    }

    /**
     * Unlike launchWith, the Job is dropped, so callers cannot cancel or join this launch.
     */
    fun CoroutineScope.launchBlock(block: suspend CoroutineScope.() -> Unit) {
        launch(SupervisorJob()) {
            block()
        }
    }

    /**
     * Compares days since install ("day") or the stored session count ("session") with the condition.
     * Returns false when the condition, its value or the operator is unknown.
     */
    suspend fun checkCondition(condition: IKSdkConditionDto?): Boolean {
        if (condition == null) return false
        // An unknown type returns false before the operator is read.
        val currentValue: Long = when (condition.type) {
            "day" -> daysSinceInstall(SdkInitializer.appContext)
            "session" -> withContext(Dispatchers.IO) {
                ReadLongPref("user_session", 0L)(this)
            }
            else -> return false
        }
        val compareValue = condition.compareValue
        val matchValues = condition.matchValues
        // Comparisons need compareValue and contain checks need matchValues; if that one is null
        // the result is false, for "not contain" too.
        val matches = when (condition.operator) {
            ">" -> compareValue != null && currentValue > compareValue
            ">=" -> compareValue != null && currentValue >= compareValue
            "<" -> compareValue != null && currentValue < compareValue
            "<=" -> compareValue != null && currentValue <= compareValue
            "=" -> compareValue != null && currentValue == compareValue
            "!=" -> compareValue != null && currentValue != compareValue
            "contain" -> matchValues != null && matchValues.contains(currentValue)
            "not contain" -> matchValues != null && !matchValues.contains(currentValue)
            else -> false
        }
        return matches
    }
}
