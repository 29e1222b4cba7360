/*
 * Success outcome for one product id, with equality and hashing on that id alone.
 */
package com.dortalor.android.datasourceadapter.purchase;

import com.dortalor.android.datasourceadapter.util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends PurchaseResult {
    public final String productId;

    public SuccessResult(String productId) {
        super();
        // A null productId throws here, so hashCode can call productId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // Only another SuccessResult can be equal; a PurchasedResult with the same id is not.
        return Intrinsics.areEqual(this.productId, ((SuccessResult) obj).productId);
    }

    public final int hashCode() {
        return this.productId.hashCode();
    }

    public final String toString() {
        // Same pattern as PurchasedResult, but with the "Success(productId=" prefix.
        return Helpers.appendObjectTo(new StringBuilder("Success(productId="), this.productId, ")");
    }
}
