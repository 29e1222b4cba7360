/*
 * Tells the holder's show callback the ad was shown, if a callback is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.CoroutineScope

internal class ShowedNotifier(private val owner: AdHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.showCallback?.onAdShowed()
    }
}
