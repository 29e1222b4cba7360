/*
 * Tears down a loaded ad by detaching the holder's listener and destroying whichever ad object it
 * or the fallback carries. It then clears the holder's reference, so a later run finds nothing
 * left to destroy.
 */
package com.dortalor.android.sdk.widgets

import com.applovin.mediation.ads.MaxAdView
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.u.AdAdapterHolder
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class DestroyAdObjectAction(
    private val ad: IKSdkBaseLoadedAd?,
    private val fallback: Any?
) {
    operator fun invoke() {
        ad?.removeListener()
        // The holder's ad wins. The fallback is used only when the holder is null or its loadedAd
        // is null.
        val target = ad?.loadedAd ?: fallback
        // Objects of any other type are left alone. Each destroy is wrapped in runCatching, so an
        // exception from an SDK call does not skip the clearing below.
        when (target) {
            is NativeAd -> runCatching { target.destroy() }
            is AdView -> runCatching { target.destroy() }
            is AdManagerAdView -> runCatching { target.destroy() }
            is MaxAdView -> runCatching { target.destroy() }
            is BannerView -> runCatching { target.destroy() }
            is AdAdapterHolder -> runCatching { target.adAdapter.destroy(target.ad) }
        }
        ad?.loadedAd = null
        ad?.removeListener()
    }
}
