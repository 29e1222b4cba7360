/*
 * Carries the arguments of a delayed call into one of two callback shapes. As a product-details
 * listener, it forwards the stored billing manager, activity, product id, callback and account id,
 * plus the response, to a purchase or subscription launcher. As a Task continuation, it forwards
 * the stored config fetch handler, two tasks, date and map, plus the completed task. Every field
 * is typed Object and cast back on use, so the constructor used decides which of the two shapes
 * can run.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dortalor.sdk.ik_sdk.billing.BillingManager;
import com.dortalor.sdk.ik_sdk.billing.PurchaseFlowLauncher;
import com.dortalor.sdk.ik_sdk.billing.SubscriptionFlowLauncher;
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback;

import java.util.Date;
import java.util.Map;

/**
 * Shared handler for product details responses (selectors 0 and 1) and the remote config
 * fetch continuation (selector 2); the stored objects are cast according to the selector.
 */
public final class PurchaseResponseHandler implements ProductDetailsResponseListener, Continuation {
    /**
     * Selector 0 routes product-details responses to the one-time purchase launcher; any other
     * value routes them to the subscription launcher.
     */
    public PurchaseResponseHandler(BillingManager manager, Activity activity, String productId, PurchaseCallback callback, String accountId, int i) {
        this.selector = i;
        this.state = manager;
        this.activity = activity;
        this.productId = productId;
        this.extras = callback;
        this.extra = accountId;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        switch (this.selector) {
            case 0:
                PurchaseFlowLauncher.onProductDetailsResponse((BillingManager) this.state, (Activity) this.activity, (String) this.productId, (PurchaseCallback) this.extras, (String) this.extra, billingResult, queryProductDetailsResult);
                return;
            default:
                // Besides the stored values, the subscription path passes the product type "subs"
                // and the literal 5 in fixed positions.
                SubscriptionFlowLauncher.onSubscriptionResponse((BillingManager) this.state, (Activity) this.activity, "subs", (String) this.productId, 5, (PurchaseCallback) this.extras, (String) this.extra, billingResult, queryProductDetailsResult);
                return;
        }
    }

    /**
     * Always sets selector 2. The date goes into extra and the map into extras, the reverse of the
     * billing constructor's slot order, and then() casts them back in that same order.
     */
    public PurchaseResponseHandler(ConfigFetchHandler configFetchHandler, Task task, Task task2, Date date, Map map) {
        this.selector = 2;
        this.state = configFetchHandler;
        this.activity = task;
        this.productId = task2;
        this.extra = date;
        this.extras = map;
    }

    @Override
    public final Object then(Task task) {
        // Works only on an instance from the config constructor; on one from the billing
        // constructor, the cast to ConfigFetchHandler throws ClassCastException.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.state, (Task) this.activity, (Task) this.productId, (Date) this.extra, (Map) this.extras, task);
    }

    public final int selector;
    public final Object state;
    public final Object activity;
    public final Object productId;
    public final Object extras;
    public final Object extra;
}
