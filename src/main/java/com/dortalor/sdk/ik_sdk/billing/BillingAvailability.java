/*
 * Reports whether the device has a service that answers the in-app billing bind action inside the
 * com.android.vending package. It does this by asking PackageManager for matching services rather
 * than by binding to one.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.collections.EmptyList;

public abstract class BillingAvailability {

    public static boolean isBillingAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Collection emptyList;
        // Any exception from the query, such as a missing package manager service, is treated as
        // an empty result, so the method returns false instead of throwing.
        try {
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            emptyList = packageManager.queryIntentServices(intent, 0);
        } catch (Exception unused) {
            emptyList = EmptyList.INSTANCE;
        }
        return !emptyList.isEmpty();
    }
}
