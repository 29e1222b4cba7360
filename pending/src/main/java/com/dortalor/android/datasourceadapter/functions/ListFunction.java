/*
 * Wraps a database and a list as a one-argument Kotlin function, so a later caller supplies only
 * the callback and the selector fixed at construction decides which of two list queries receives
 * the list and that callback.
 */
package com.dortalor.android.datasourceadapter.functions;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.functions.Function1;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;

import java.util.List;

public final class ListFunction implements Function1 {
    // Picks which list query of the database is run with the callback.
    public final int selector;
    public final SdkDatabase service;
    public final List items;

    public ListFunction(SdkDatabase sdkDatabase, List list, int i10) {
        this.selector = i10;
        this.service = sdkDatabase;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return this.service.runListQuery0(this.items, (AdLoadCallback) obj);
            // Any selector but 0, such as 1 or -3, lands here.
            default:
                return this.service.runListQuery1(this.items, (AdLoadCallback) obj);
        }
    }
}
