/*
 * Wraps the callback-based BillingConnector in coroutines. Price lookups are suspend functions
 * that return a Result, while purchase, subscribe and the IAP re-check are cold flows. Every
 * method shares the one connector created with this instance. Each method suspends until the
 * connector calls back, then resumes with the outcome.
 */
package com.dortalor.app.translate_3.data.iap

import android.app.Activity
import com.dortalor.android.datasourceadapter.billing.BillingConnector
import kotlinx.coroutines.flow.Flow
import com.dortalor.android.datasourceadapter.iap.BillingHelperManager
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

internal class BillingHelperManagerImpl(
    private val ioDispatcher: CoroutineDispatcher
) : BillingHelperManager {

    /**
     * One connector per manager instance, used by every method below; the isConnected log only
     * reports its state at call time.
     */
    private val billingClient = BillingConnector()

    override suspend fun getPricePurchase(productId: String?): Result<String> {
        return suspendCancellableCoroutine {
            AppLog.e("billing init: ${billingClient.isConnected()}")
            // Makes sure the continuation is resumed at most once
            val isResumed = AtomicBoolean(false)
            // On cancellation the flag is set first, so a callback that arrives late fails
            // compareAndSet and never resumes a cancelled continuation.
            it.invokeOnCancellation { isResumed.set(true) }
            billingClient.getPurchaseDetail(productId) { price ->
                if (isResumed.compareAndSet(false, true)) {
                    // A missing price becomes a failure rather than an exception; for productId
                    // "gold" the message reads "No price for gold".
                    if (price != null) {
                        it.resume(Result.success(price), null)
                    } else {
                        it.resume(Result.failure(IllegalStateException("No price for $productId")), null)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getPricePurchase, but prices come from the connector's subscription details.
     */
    override suspend fun getPriceSubscribe(productId: String?): Result<String> {
        return suspendCancellableCoroutine { cont ->
            AppLog.e("billing init: ${billingClient.isConnected()}")
            // Makes sure the continuation is resumed at most once
            val isResumed = AtomicBoolean(false)
            cont.invokeOnCancellation { isResumed.set(true) }
            billingClient.getSubscriptionDetail(productId) { price ->
                if (isResumed.compareAndSet(false, true)) {
                    if (price != null) {
                        cont.resume(Result.success(price), null)
                    } else {
                        cont.resume(Result.failure(IllegalStateException("No price for $productId")), null)
                    }
                }
            }
        }
    }

    /**
     * Cold flow: nothing starts until it is collected, and each collection launches a new
     * purchase. It emits exactly one value and then completes, and flowOn runs the connector call
     * on ioDispatcher.
     */
    override fun purchase(
        activity: Activity?,
        pack: String
    ): Flow<Boolean?> = flow<Boolean?> {
        // Suspends until the connector reports the result; the callback's Boolean passes through
        // unchanged, so the emitted value is true or false, not null.
        val tmp = suspendCancellableCoroutine<Boolean?> {
            billingClient.purchase(activity, pack) { success ->
                if (success) {
                    it.resume(true, null)
                } else {
                    it.resume(false, null)
                }
            }
        }
        emit(tmp)
    }.flowOn(ioDispatcher)

    /**
     * Same single-emission pattern as purchase, but it drives the connector's subscription call.
     */
    override fun subscribe(
        activity: Activity?,
        pack: String
    ): Flow<Boolean?> = flow<Boolean?> {
        val tmp = suspendCancellableCoroutine<Boolean?> {
            billingClient.subscribe(activity, pack) { success ->
                if (success) {
                    it.resume(true, null)
                } else {
                    it.resume(false, null)
                }
            }
        }
        emit(tmp)
    }.flowOn(ioDispatcher)

    /**
     * Asks the connector to re-check in-app purchase state and emits its single true or false
     * answer.
     */
    override fun reCheckIap(): Flow<Boolean?> = flow<Boolean?> {
        val tmp = suspendCancellableCoroutine<Boolean?> {
            billingClient.checkIap { success ->
                if (success) {
                    it.resume(true, null)
                } else {
                    it.resume(false, null)
                }
            }
        }
        emit(tmp)
    }.flowOn(ioDispatcher)
}
