/*
 * Passes adError to the listener's onAdLoadFail; a null listener means no call and adError is
 * never requested.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.callback.AdLoadResultCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

interface LoadFailNotifier {

    suspend fun invoke() {
        listener()?.onAdLoadFail(adError())
    }

    fun listener() : AdLoadResultCallback?
    fun adError() : IKAdError

}
