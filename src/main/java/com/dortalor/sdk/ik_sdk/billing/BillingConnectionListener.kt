/*
 * Handles billing-client connection results. On success it resets the manager's retry delay,
 * starts one-time initialization in the background if it has not run, and notifies the callback.
 * On failure it reconnects while the shared retry counter is below five, and reports every
 * failure.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dortalor.android.datasourceadapter.callback.BillingInitCallback
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class BillingConnectionListener(
    private val manager: BillingManager,
    private val listener: BillingInitCallback?,
    private val retryCounter: Ref.IntRef
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.retryDelay = 2000L
            if (!manager.isInitialized) {
                manager.scope.launch(SupervisorJob() + Dispatchers.Default) {
                    manager.initBillingCoroutine()
                }
            }
            listener?.onInitialized()
        } else {
            // Starting from 0, a counter at 4 becomes 5 and reconnects, while one at 5 stops
            // retrying but still reports.
            if (retryCounter.element < 5) {
                retryCounter.element++
                manager.reconnect(listener)
            }
            // The error is reported and the callback is told even when a reconnect was just
            // started, so a later success may follow an error.
            manager.reportError(
                BillingManager.mapResponseCode(billingResult.responseCode),
                Exception(billingResult.debugMessage)
            )
            listener?.onInitError(IKBillingError(BillingManager.mapResponseCode(billingResult.responseCode)))
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnects only if the manager is not already ready.
        if (!manager.isReady()) manager.reconnect(listener)
    }
}
