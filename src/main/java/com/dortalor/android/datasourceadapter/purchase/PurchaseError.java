/*
 * Failed purchase outcome carrying a product id and a numeric error code, compared and hashed by
 * value on both fields.
 */
package com.dortalor.android.datasourceadapter.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseError extends PurchaseResult {
    public final String productId;
    public final int errorCode;

    public PurchaseError(String productId, int errorCode) {
        super();
        // A null productId throws before any field is set; errorCode accepts any int.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.errorCode = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseError)) {
            return false;
        }
        PurchaseError purchaseError = (PurchaseError) obj;
        if (!Intrinsics.areEqual(this.productId, purchaseError.productId)) {
            return false;
        }
        return this.errorCode == purchaseError.errorCode;
    }

    public final int hashCode() {
        // Example: productId "a" (hash 97) with errorCode 3 gives 97 * 31 + 3 = 3010.
        return Integer.hashCode(this.errorCode) + (this.productId.hashCode() * 31);
    }

    public final String toString() {
        // The text starts with "Error(", not with the class name.
        return "Error(productId=" + this.productId + ", errorCode=" + this.errorCode + ")";
    }
}
