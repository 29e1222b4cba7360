/*
 * Wraps HomeFragment.cacheAds as a no-argument function, calling it on each invoke.
 */
package com.dortalor.app.translate_3.presentation.home

class HomeFragmentInitAdsCallback(
    private val receiver: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.cacheAds()
    }
}
