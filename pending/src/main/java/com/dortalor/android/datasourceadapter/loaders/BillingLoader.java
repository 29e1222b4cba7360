package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.billing.BillingHelperManager;

public final class BillingLoader {

    /**
     * Final, so the manager given here stays bound for the loader's lifetime.
     */
    public final BillingHelperManager billingHelperManager;

    public BillingLoader(BillingHelperManager billingHelperManager) {
        com.dortalor.android.datasourceadapter.u5df.f.e(billingHelperManager, "billingHelperManager");
        this.billingHelperManager = billingHelperManager;
    }
}
