/*
 * Reports a show failure carrying the supplied error to the holder's show callback, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailErrorNotifier(private val owner: AdHolder, private val error: IKAdError) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.showCallback?.onAdShowFail(error)
    }
}
