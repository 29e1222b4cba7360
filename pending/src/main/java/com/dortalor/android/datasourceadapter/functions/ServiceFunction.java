/*
 * Binds an SdkDatabase to a one-argument Kotlin function so that code holding only a Function1 can
 * run one of twenty-two database queries by passing the callback. The selector is fixed at
 * construction and the database reference is kept for every call, so one instance always runs the
 * same query on the same database.
 */
package com.dortalor.android.datasourceadapter.functions;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.functions.Function1;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;

public final class ServiceFunction implements Function1 {
    // Picks which query of the database is run with the callback.
    public final int selector;
    /**
     * Receiver for every query call; it is not checked here, so a null database fails only when
     * invoke runs.
     */
    public final SdkDatabase service;

    public ServiceFunction(SdkDatabase sdkDatabase, int i10) {
        this.selector = i10;
        this.service = sdkDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AdLoadCallback whatever the selector, since every branch casts
        // it the same way.
        switch (this.selector) {
            case 0:
                return this.service.runQuery0((AdLoadCallback) obj);
            case 1:
                return this.service.runQuery1((AdLoadCallback) obj);
            case 2:
                return this.service.runQuery2((AdLoadCallback) obj);
            case 3:
                return this.service.runQuery3((AdLoadCallback) obj);
            case 4:
                return this.service.runQuery4((AdLoadCallback) obj);
            case 5:
                return this.service.runQuery5((AdLoadCallback) obj);
            case 6:
                return this.service.runQuery6((AdLoadCallback) obj);
            case 7:
                return this.service.runQuery7((AdLoadCallback) obj);
            case 8:
                return this.service.runQuery8((AdLoadCallback) obj);
            case 9:
                return this.service.runQuery9((AdLoadCallback) obj);
            case 10:
                return this.service.runQuery10((AdLoadCallback) obj);
            case 11:
                return this.service.runQuery11((AdLoadCallback) obj);
            case 12:
                return this.service.runQuery12((AdLoadCallback) obj);
            case 13:
                return this.service.runQuery13((AdLoadCallback) obj);
            case 14:
                return this.service.runQuery14((AdLoadCallback) obj);
            case 15:
                return this.service.runQuery15((AdLoadCallback) obj);
            case 16:
                return this.service.runQuery16((AdLoadCallback) obj);
            case 17:
                return this.service.runQuery17((AdLoadCallback) obj);
            case 18:
                return this.service.runQuery18((AdLoadCallback) obj);
            case 19:
                return this.service.runQuery19((AdLoadCallback) obj);
            case 20:
                return this.service.runQuery20((AdLoadCallback) obj);
            // Selector 21, and any value outside 0 to 20 including negatives, runs runQuery21.
            default:
                return this.service.runQuery21((AdLoadCallback) obj);
        }
    }
}
