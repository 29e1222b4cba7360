/*
 * Reports billing success to the callback; a null callback does nothing.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback

internal fun notifyBillingSuccess(callback: BillingResultCallback?) =
    callback?.onBillingSuccess()
