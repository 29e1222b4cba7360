/*
 * Stateless idle outcome with one shared INSTANCE; with no equals override, instances compare by
 * identity.
 */
package com.dortalor.android.datasourceadapter.purchase;

public final class PurchaseIdle extends PurchaseResult {
    public static final PurchaseIdle INSTANCE = new PurchaseIdle();
}
