/*
 * Asks AdController to load a widget for one ad unit, then either shows it with the same ad unit,
 * details and listener, or reports a no-ad-from-server failure.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class AdLoadLambda(
    private val adUnitId: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val listener: AdEventListener?
) {

    suspend operator fun invoke() = AdController.instance.loadWidget(adUnitId, widgetDetail)
        .let {
            // A null widget means nothing loaded; the failure is reported with the current show
            // value and the literal "unknown", and with no listener it is dropped silently.
            if (it == null) {
                val showValue = AdScriptName.getShowValue()
                listener?.onAdFailed(
                    IKAdError(
                        IKSdkErrorCode.NO_AD_FROM_SERVER
                    ), showValue,
                    "unknown"
                )
            }
            else it.show(adUnitId, widgetDetail, listener)
        }

}
