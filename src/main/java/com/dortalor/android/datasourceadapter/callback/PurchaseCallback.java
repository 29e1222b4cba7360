/*
 * Reports a purchase outcome keyed by a String, with an IKBillingError added when the purchase
 * fails.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface PurchaseCallback {
    void onPurchaseFail(String str, IKBillingError iKBillingError);

    void onPurchaseRestored(String str);

    void onPurchaseSuccess(String str);
}
