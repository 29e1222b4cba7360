/*
 * Abstract Binder base for InstallReferrerService; only declares transactionCode, set to 0
 * statically.
 */
package com.dortalor.android.datasourceadapter.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService, IInterface {

    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

}
