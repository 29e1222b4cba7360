package com.dortalor.android.datasourceadapter.loaders;

import com.dortalor.android.datasourceadapter.billing.BillingHelperManager;

public final class BillingHolder {

    /**
     * Final, so the manager given here stays bound for the holder's lifetime.
     */
    public final BillingHelperManager billingHelperManager;

    public BillingHolder(BillingHelperManager billingHelperManager) {
        com.dortalor.android.datasourceadapter.u5df.f.e(billingHelperManager, "billingHelperManager");
        this.billingHelperManager = billingHelperManager;
    }
}
