/*
 * Memberless abstract base extended by PurchaseIdle, PurchaseError, PurchasedResult and
 * SuccessResult.
 */
package com.dortalor.android.datasourceadapter.purchase;

public abstract class PurchaseResult {
}
