/*
 * Launched by CmpRequestFlow when the network check fails before consent information is requested.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.callback.EmptyHolder
import kotlinx.coroutines.CoroutineScope

class CmpRecheckFailLambda(var callback: EmptyHolder?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback!!
    }
}
