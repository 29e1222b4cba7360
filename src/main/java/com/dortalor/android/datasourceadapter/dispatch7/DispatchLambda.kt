/*
 * Runs one of several small deferred actions, picked by a numeric id, against two captured values:
 * unregistering a network callback, closing a password dialog and leaving the preview screen,
 * starting a language download, removing view-tree listeners, building a log message, and
 * forwarding billing or analytics calls. Each id expects specific types for target and argument,
 * and any id not listed falls through to the purchase-data exception branch.
 */
package com.dortalor.android.datasourceadapter.dispatch7

import android.net.ConnectivityManager
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.callbacks.LayoutChannelListener
import com.dortalor.android.datasourceadapter.callback.EmptyMarker
import com.dortalor.android.datasourceadapter.network.NetworkAvailabilityCallback
import com.dortalor.android.sdk.billing.data.remote.PurchaseData
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment
import com.dortalor.sdk.ik_sdk.ads2.ScreenState
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.api.PurchaseDataSender
import com.dortalor.sdk.ik_sdk.billing.BillingCallbackAdapter
import com.dortalor.sdk.ik_sdk.billing.BillingCallbackHandler
import com.dortalor.sdk.ik_sdk.billing.MultiPurchaseListener
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Shared Function0 implementation; [id] selects which body [invoke] runs,
 * [target] and [argument] are the captured values it works on.
 */
class DispatchLambda(
    val id: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Reorders to the primary form, so DispatchLambda("x", dto, 11) equals DispatchLambda(11, dto,
     * "x").
     */
    constructor(argument: String, target: Any?, id: Int) : this(id, target, argument)

    /**
     * Casts happen only here, so a mismatched id and value pair throws ClassCastException at call
     * time, not at construction.
     */
    override fun invoke(): Any? = when (id) {
        4 -> (target as ConnectivityManager).unregisterNetworkCallback(argument as NetworkAvailabilityCallback)
        // The dialog is read from the ObjectRef when invoked, so it must be assigned by then; it
        // is dismissed before the fragment pops back.
        9 -> {
            ((target as Ref.ObjectRef<*>).element as ActionInputFilePasswordDialog).dismissAllowingStateLoss()
            (argument as PreviewFileFragment).popBackStack()
            // Makes the branch yield Unit whatever popBackStack returns.
            Unit
        }
        10 -> {
            // The event is logged before the download starts.
            AnalyticsTracker.logEvent("ft_translator_offline", "dialog_download_language")
            (target as DownloadLanguageFragment).viewModel.downloadLanguage(argument as LanguageModel)
            Unit
        }
        11 -> AdLoadTask.logProcess(argument as String, target as IKAdapterDto)
        13 -> (target as ConstraintLayout).viewTreeObserver.removeOnGlobalLayoutListener(argument as LayoutChannelListener)
        14 -> (target as ConstraintLayout).viewTreeObserver.removeOnPreDrawListener(argument as ViewTreeObserver.OnPreDrawListener)
        // Both values may be null; argument "splash" with a null target gives "awaitShow: splash
        // null".
        18 -> "awaitShow: ${argument as String?} ${target as ScreenState?}"
        22 -> MultiPurchaseListener.describePurchaseError(argument as String, target as IKSdkBillingErrorCode)
        23 -> BillingCallbackHandler.showBillingError(target as EmptyMarker, argument as IKSdkBillingErrorCode)
        // Passes null as the first argument.
        24 -> BillingCallbackAdapter.notifyPurchaseComplete(null, argument as String, target as PurchaseInfo)
        26 -> AdEventLogger.logEvent(argument as String, target as HashMap<*, *>)
        else -> PurchaseDataSender.logException(target as PurchaseData, argument as Throwable)
    }
}
