/*
 * Starts a load from inside a coroutine: it logs, then calls loader.loadAd with its stored scope
 * rather than the one it runs in. It also passes the stored context, the adapter DTO, true, and a
 * LoadAdListener that notifies and then releases the listener in listenerRef.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadAdRunLambda(
    private val loader: AdLoader,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dto: IKAdapterDto,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loader.log("loadAd run")
        loader.loadAd(scope, context, dto, true, LoadAdListener(listenerRef, loader))
    }
}
