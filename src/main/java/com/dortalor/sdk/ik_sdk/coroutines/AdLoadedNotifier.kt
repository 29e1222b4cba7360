/*
 * Suspend invokable that hands the wrapped native ad to onAdLoaded of the optional callback; a
 * null callback makes it do nothing.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.callback.AdLoadResultCallback
import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import kotlinx.coroutines.CoroutineScope

class AdLoadedNotifier(val adLoadedListener: AdLoadResultCallback?, val ad: NativeAdWrapper) {
    suspend operator fun invoke(scope: CoroutineScope) {
        adLoadedListener?.onAdLoaded(ad)
    }
}
