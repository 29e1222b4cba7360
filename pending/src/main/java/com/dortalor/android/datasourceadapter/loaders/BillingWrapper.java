package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.billing.BillingHelperManager;

public final class BillingWrapper {

    /**
     * The manager is checked under its parameter name, then kept unchanged in a final field.
     */
    public final BillingHelperManager billingHelperManager;

    public BillingWrapper(BillingHelperManager billingHelperManager) {
        com.dortalor.android.datasourceadapter.u5df.f.e(billingHelperManager, "billingHelperManager");
        this.billingHelperManager = billingHelperManager;
    }
}
