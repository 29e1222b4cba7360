/*
 * Adapts Home2Fragment.cacheAds into a no-argument callback object.
 */
package com.dortalor.app.translate_3.presentation.home_2

class CacheAdsCallback(private val receiver: Home2Fragment) : () -> Unit {
    override fun invoke() {
        receiver.cacheAds()
    }
}
