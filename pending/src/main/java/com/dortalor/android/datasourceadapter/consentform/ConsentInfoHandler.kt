package com.dortalor.android.datasourceadapter.consentform

import com.google.android.gms.internal.consent_sdk.zzj
import com.dortalor.android.datasourceadapter.consent.ConsentUpdateListener
import com.dortalor.android.datasourceadapter.lambdas.SdkProviderFunction
import com.dortalor.android.datasourceadapter.functions.Function1
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import kotlin.jvm.internal.Ref

class ConsentInfoHandler(
    private val consentInformation: zzj,
    private val resultCallback: Ref.ObjectRef<Function1<Boolean, Unit>?>
) : ConsentUpdateListener { // Triển khai interface ConsentUpdateListener

    override fun onConsentInfoUpdated() {
        // Kiểm tra xem có thể yêu cầu quảng cáo hay không
        if (consentInformation.canRequestAds()) {
            // Ghi log khi yêu cầu CMP Form thành công
            CmpLogger.sdkInitializer.showLogSdk("requestCMPForm", SdkProviderFunction(4))
            // Theo dõi sự kiện CMP đã được xác nhận
            AdRevenueTracker.track("cmp_track", "action" to "confirmed")

            // Gọi callback với kết quả là 'true', sau đó khởi tạo SDK quảng cáo
            resultCallback.element?.invoke(true)
            // Clearing the shared reference makes the callback run at most once; a later consent
            // update finds it null and skips it.
            resultCallback.element = null
            // Ads SDK initialisation happens only on this branch, after the caller has been told
            // true.
            CmpLogger.sdkInitializer.initializeMobileAdsSdk()
        } else {
            // Ghi log khi không thể yêu cầu quảng cáo
            CmpLogger.sdkInitializer.showLogSdk("requestCMPForm", SdkProviderFunction(5))
            // Theo dõi sự kiện thất bại khi xác nhận CMP
            AdRevenueTracker.track("cmp_track", "action" to "confirm_fail")

            // Gọi callback với kết quả là 'false'
            resultCallback.element?.invoke(false)
            // Cleared here too, so a failed result cannot be followed by another callback.
            resultCallback.element = null
        }
    }
}
