/*
 * Purchased outcome for one product id, equal to another PurchasedResult with the same id and
 * hashed by that id alone.
 */
package com.dortalor.android.datasourceadapter.purchase;

import com.dortalor.android.datasourceadapter.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasedResult extends PurchaseResult {
    public final String productId;

    public PurchasedResult(String productId) {
        super();
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedResult)) {
            return false;
        }
        // A SuccessResult with the same productId is not equal, because the instanceof check
        // requires this exact class.
        return Intrinsics.areEqual(this.productId, ((PurchasedResult) obj).productId);
    }

    public final int hashCode() {
        return this.productId.hashCode();
    }

    public final String toString() {
        // Passes a builder already holding "Purchased(productId=", then the id and a closing
        // parenthesis, to Helpers.appendObjectTo.
        return Helpers.appendObjectTo(new StringBuilder("Purchased(productId="), this.productId, ")");
    }
}
