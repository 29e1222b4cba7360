/*
 * Works out a lowercase country code by starting three lookups at once in the given scope: SIM,
 * network and ContextFetcher. It then takes the first non-blank result in that order, and returns
 * ik_ukn when none is found.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

internal suspend fun resolveCountryCode(scope: CoroutineScope, context: Context): String {
    val simCountry = scope.async { loadSimCountry(context) }
    val networkCountry = scope.async { loadNetworkCountry(context) }
    val fallbackCountry = scope.async { ContextFetcher(context) }
    val countryCode = try {
        val simValue = simCountry.await()?.takeUnless { it.isBlank() }
        val networkValue = networkCountry.await()?.takeUnless { it.isBlank() }
        val fallbackValue = fallbackCountry.await()?.takeUnless { it.isBlank() }
        // Because the awaits run in this order, a throw from any one of them drops all three
        // results, even values already read.
        simValue ?: networkValue ?: fallbackValue
    } catch (error: Throwable) {
        null
    }
    return countryCode?.lowercase(Locale.ROOT)?.takeUnless { it.isBlank() } ?: "ik_ukn"
}
