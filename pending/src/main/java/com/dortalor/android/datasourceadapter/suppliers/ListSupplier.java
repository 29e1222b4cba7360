/*
 * Defers producing a description of a captured list until invoke is called, with `type` picking
 * the formatter. Type 0 uses the SDK task formatter, types 1 to 4 use the billing product,
 * purchase, subscription and purchase-history formatters, and type 5 uses the splash list
 * formatter.
 */
package com.dortalor.android.datasourceadapter.suppliers;

import com.dortalor.android.datasourceadapter.data.DataItem;
import com.dortalor.sdk.ik_sdk.ad_load.splash.SplashListFormatter;
import com.dortalor.sdk.ik_sdk.billing.BillingSource;
import com.dortalor.sdk.ik_sdk.config.FetchSdkTaskH;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int type;
    public final ArrayList list;

    public ListSupplier(int i, ArrayList list) {
        this.type = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (type) {
            case 0:
                return FetchSdkTaskH.describeTasks(list);
            case 1:
                return BillingSource.describeProducts(list);
            case 2:
                return BillingSource.describePurchases(list);
            case 3:
                return BillingSource.describeSubscriptions(list);
            case 4:
                return BillingSource.describePurchaseHistory(list);
            case 5:
                return SplashListFormatter.describeList(list);
            default:
                // Any other type describes only the first element; an empty list throws
                // IndexOutOfBoundsException here.
                return ((DataItem) list.get(0)).describe();
        }
    }
}
