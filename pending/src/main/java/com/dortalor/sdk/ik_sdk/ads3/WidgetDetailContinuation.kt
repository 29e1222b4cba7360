/*
 * Keeps values across a suspended handleWidgetDetail call. invokeSuspend stores the value it is
 * resumed with in result. It then calls owner.handleWidgetDetail again, with four null arguments
 * and this object as the last argument.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class WidgetDetailContinuation(
    private val owner: AdController
) {

    var repository: AdController? = null
    var placement: String? = null
    var listener: AdEventListener? = null
    var detail: IKSdkProdWidgetDetailDto? = null
    var error: IKAdError? = null
    var tag: String? = null
    var result: Any? = null

    // Resumes the suspended handleWidgetDetail call with the given result.
    fun invokeSuspend(result: Any?): Any {
        this.result = result
        return owner.handleWidgetDetail(null, null, null, null, this)
    }
}
