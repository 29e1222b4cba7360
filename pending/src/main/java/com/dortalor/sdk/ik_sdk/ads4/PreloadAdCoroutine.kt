/*
 * Suspends until AdLoader2 preloads the ad for the given screen name.
 */
package com.dortalor.sdk.ik_sdk.ads4

class PreloadAdCoroutine(
    private val screenName: String
) {
    suspend fun invoke() = AdLoader2.preloadAd(screenName)
}
