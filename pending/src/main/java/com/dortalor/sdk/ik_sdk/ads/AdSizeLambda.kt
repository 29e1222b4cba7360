/*
 * Works out an inline adaptive banner size for the current orientation from the screen width in
 * dp, as a suspend lambda that runs in a coroutine scope. invoke copies it through create and runs
 * it once. If the density is zero or any exception is thrown, it returns a medium rectangle
 * instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.datasourceadapter.kx.c
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.datasourceadapter.ux.b
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AdSizeLambda(
    val owner: BannerSizeProvider,
    val appContext: Context,
    completion: c<Any?>?
) : SuspendLambda(
    2,
    completion
), b<y, c<*>, Any?> {

    override fun invokeSuspend(result: kotlin.Result<Any?>): AdSize {
        val defaultSize = AdSize.MEDIUM_RECTANGLE
        return try {
            val metrics = ScreenMetrics.getScreenWidthAndDensity(this.appContext)
            val widthPx = metrics.first
            val density = metrics.second
            // Guards the division below. Dividing by a zero density would give an infinite or NaN
            // width.
            if (density == 0.0f) {
                defaultSize
            } else {
                // The pixel width is divided by the density and truncated. For example, 1080 px at
                // 2.75 gives 392.7, so 392 dp.
                val widthDp = (widthPx / density).toInt()
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.appContext, widthDp)
            }
        } catch (e: Exception) {
            defaultSize
        }
    }

    override fun create(value: Any?, completion: c<*>): c<Unit> {
        val lambda = AdSizeLambda(
            owner = this.owner,
            appContext = this.appContext,
            completion = completion as c<Any?>
        )
        return lambda as c<Unit>
    }

    override fun invoke(p1: y, p2: c<*>): Any? {
        return (this.create(p1, p2) as AdSizeLambda)
            .invokeSuspend(Result.success(com.dortalor.android.datasourceadapter.gx.o.a))
    }
}
