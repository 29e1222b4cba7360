package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.EmptyHolder
import kotlinx.coroutines.CoroutineScope as y

class CmpRecheckLambda(private val host: EmptyHolder?) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y): Unit {
        throw NullPointerException()
    }
}
