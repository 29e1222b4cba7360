/*
 * Wraps the start of one ad load as a two-argument suspend lambda that runs in a coroutine scope.
 * It captures the loader, timeout, priority, unit id, placement, context, request and callback.
 * Running it reports the load start to AdLoader2. invoke makes a fresh copy through create and
 * runs it at once, so each run starts from the same captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.dortalor.android.datasourceadapter.kx.c
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.datasourceadapter.ux.b
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AdRequestLambda(
    val loader: AdManagerAdapter4,
    val timeout: Long,
    val priority: Int,
    val adUnitId: String,
    val placement: String,
    val appContext: Context,
    val request: AdManagerAdRequest,
    val callback: RewardedLoadCallback,
    completion: c<Any?>?
) : SuspendLambda(
    2,
    completion
), b<y, c<*>, Any?> {

    /**
     * Never suspends. The incoming result is not read, and the o.a value is returned straight
     * after onLoadStart.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        AdLoader2.onLoadStart(
            this.loader,
            this.timeout,
            this.priority,
            this.adUnitId,
            this.placement
        )
        val appContext = this.appContext
        val adUnitId = this.adUnitId
        val request = this.request
        val callback = this.callback
        return com.dortalor.android.datasourceadapter.gx.o.a
    }

    /**
     * Copies every captured field into a new instance bound to the given completion. The value
     * argument, which is the scope, is not kept.
     */
    override fun create(value: Any?, completion: c<*>): c<Unit> {
        val lambda = AdRequestLambda(
            loader = this.loader,
            timeout = this.timeout,
            priority = this.priority,
            adUnitId = this.adUnitId,
            placement = this.placement,
            appContext = this.appContext,
            request = this.request,
            callback = this.callback,
            completion = completion as c<Any?>
        )
        return lambda as c<Unit>
    }

    /**
     * The success result passed here is ignored by invokeSuspend, so the run depends only on the
     * captured fields.
     */
    override fun invoke(p1: y, p2: c<*>): Any? {
        return (this.create(p1, p2) as AdRequestLambda)
            .invokeSuspend(Result.success(com.dortalor.android.datasourceadapter.gx.o.a))
    }
}
