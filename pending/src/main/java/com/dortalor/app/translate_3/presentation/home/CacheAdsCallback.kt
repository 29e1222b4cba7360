/*
 * Wraps the fragment's cacheAds call as a no-argument function value.
 */
package com.dortalor.app.translate_3.presentation.home

private fun HomeFragment2.cacheAdsCallback(): () -> kotlin.Unit =
    fun() {
        this.cacheAds()
    }
