package com.dortalor.android.datasourceadapter.purchase;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel;

public final class IapSubFactoryKt {

    public static IapSubModel createWeeklySub(String productId, boolean isSelected) {
        // The price string and micros agree: 9.99 × 1,000,000 = 9.99E6. productId is not
        // null-checked here.
        return new IapSubModel(productId, "", "$9.99", "$6.99", "sub", "Weekly", true, isSelected, "$", 9.99E6, MapsKt.emptyMap(), MapsKt.emptyMap(), false, "");
    }

    public static IapSubModel createSub(String productId, String priceFormat, String currencyCode, double priceAmountMicros) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(priceFormat, "price");
        // Passes empty strings where createWeeklySub passes "sub" and "Weekly". currencyCode is
        // not null-checked.
        IapSubModel sub = new IapSubModel(productId, "", priceFormat, "$6.99", "", "", true, false, currencyCode, priceAmountMicros, MapsKt.emptyMap(), MapsKt.emptyMap(), false, "");
        return sub;
    }
}
