/*
 * Keeps values across a suspended loadWidgetDetail call. invokeSuspend records the value it is
 * resumed with in result. It then calls owner.loadWidgetDetail with three null arguments and this
 * object.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class WidgetDetailLoaderContinuation(
    private val owner: ScreenMetrics
) {

    var service: ScreenMetrics? = null
    var placement: String? = null
    var listener: AdEventListener? = null
    var tag: String? = null
    var result: Any? = null

    // Resumes the suspended loadWidgetDetail call with the given result.
    fun invokeSuspend(result: Any?): Any {
        this.result = result
        return owner.loadWidgetDetail(null, null, null, this)
    }
}
