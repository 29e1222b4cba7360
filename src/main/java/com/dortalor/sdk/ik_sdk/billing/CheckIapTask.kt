/*
 * Logs the start of the check, then runs the billing check with a new BillingEventListener and
 * false.
 */
package com.dortalor.sdk.ik_sdk.billing

/** start checkIAPSuspend. */
internal suspend fun BillingController.checkIapSuspend() {
    track("whenProductPurchased") { "checkIAPSuspend start run" }
    this.runBillingCheck(BillingEventListener(this), false)
}
