/*
 * Zero-argument function whose kind picks a result: kinds 2 to 7 return fixed text strings, kind
 * 13 returns a Handler bound to the main thread's Looper, and any other kind throws
 * NoWhenBranchMatchedException.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import android.os.Handler;
import android.os.Looper;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class SdkProviderFunction implements Function0 {
    public final int kind;

    public SdkProviderFunction(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return "cmp check onFail";
            case 3:
                return "cmp checkForm onUpdate";
            case 4:
                return "cmp check showForm canLoadAd";
            case 5:
                return "cmp check showForm disable";
            case 6:
                return "start run";
            case 7:
                return "cmp start run";
            case 13:
                // A new Handler is made on each call, and messages posted through it run on the
                // main thread.
                return new Handler(Looper.getMainLooper());
            // Kinds whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
