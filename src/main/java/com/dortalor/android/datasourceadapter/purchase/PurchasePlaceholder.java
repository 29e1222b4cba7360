/*
 * Empty class with no members; unlike the result types, it does not extend PurchaseResult.
 */
package com.dortalor.android.datasourceadapter.purchase;

public final class PurchasePlaceholder {
}
