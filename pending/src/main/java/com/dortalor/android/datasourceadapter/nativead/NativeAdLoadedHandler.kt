/*
 * Sends a loaded native ad to one of four loader handlers, chosen by the integer kind fixed at
 * construction, and passes the same context and ref through unchanged.
 */
package com.dortalor.android.datasourceadapter.nativead

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter2
import com.dortalor.sdk.ik_sdk.ads.CoreAdLoader
import com.dortalor.sdk.ik_sdk.ads6.NativeAdLoader
import com.dortalor.sdk.ik_sdk.ads6.NativeAdLoaderV2
import kotlin.jvm.internal.Ref

class NativeAdLoadedHandler(
    private val context: Context,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Kind 0, 1 and 2 each pick a specific loader; any other value, negatives included, goes
        // to AdManagerAdapter2.
        when (kind) {
            0 -> NativeAdLoaderV2.onNativeAdLoaded(context, ref, nativeAd)
            1 -> NativeAdLoader.onNativeAdLoaded(context, ref, nativeAd)
            2 -> CoreAdLoader.notifyNativeAdLoaded(context, ref, nativeAd)
            else -> AdManagerAdapter2.handleNativeAdLoaded(context, ref, nativeAd)
        }
    }
}
