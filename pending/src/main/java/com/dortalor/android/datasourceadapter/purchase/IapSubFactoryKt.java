/*
 * Builds IapSubModel subscription offers: one with fixed weekly pricing, or one from
 * caller-supplied price data.
 */
package com.dortalor.android.datasourceadapter.purchase;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel;

public final class IapSubFactoryKt {

    public static IapSubModel createWeeklySub(String productId, boolean isSelected) {
        // The price appears twice: as the text "$9.99" and as 9.99E6, which is 9,990,000 micros,
        // or 9.99 at one million micros per unit.
        return new IapSubModel(productId, null, "$9.99", null, "sub", "Weekly", false, isSelected, "$", 9.99E6, null, null, false, null, 15434, null);
    }

    public static IapSubModel createSub(String productId, String priceFormat, String currencyCode, double priceAmountMicros) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(priceFormat, "price");
        // Only productId and the price text are null-checked; currencyCode may be null, and the
        // two text slots that createWeeklySub fills with "sub" and "Weekly" stay empty.
        IapSubModel sub = new IapSubModel(productId, null, priceFormat, null, "", "", false, false, currencyCode, priceAmountMicros, null, null, false, null, 15434, null);
        return sub;
    }
}
