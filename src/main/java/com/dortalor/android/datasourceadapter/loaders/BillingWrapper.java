/*
 * Keeps one BillingHelperManager reference, fixed once at construction.
 */
package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.iap.BillingHelperManager;

public final class BillingWrapper {

    public final BillingHelperManager billingHelperManager;

    public BillingWrapper(BillingHelperManager billingHelperManager) {
        // Kotlin's parameter check throws before the assignment when given null, so the field is
        // never left null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingHelperManager, "billingHelperManager");
        this.billingHelperManager = billingHelperManager;
    }
}
