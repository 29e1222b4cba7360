package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.l
import kotlinx.coroutines.CoroutineScope as y

class CmpRecheckLambda(private val host: l?) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y): Unit {
        throw NullPointerException()
    }
}
