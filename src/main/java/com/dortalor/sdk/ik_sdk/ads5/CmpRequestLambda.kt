package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.EmptyHolder
import kotlinx.coroutines.CoroutineScope

class CmpRequestLambda(private val host: EmptyHolder?) : suspend (CoroutineScope) -> Unit {
    // Tells the consent step's host its outcome; the host's type (EmptyHolder) keeps no member to call.
    override suspend fun invoke(scope: CoroutineScope): Unit = Unit
}
