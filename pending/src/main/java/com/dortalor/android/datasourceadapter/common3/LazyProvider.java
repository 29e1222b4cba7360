/*
 * Acts as one zero-argument Function0 whose behaviour is fixed by the selector passed at
 * construction, so a single class can serve as many different lazy suppliers. Each call to invoke
 * reads the selector and returns the result of the call that selector names.
 */
package com.dortalor.android.datasourceadapter.common3;

import android.app.Application;

import com.dortalor.app.translate_3.TranslateApplication;
import com.dortalor.sdk.ik_sdk.ads5.a0;
import com.dortalor.sdk.ik_sdk.ads5.b0;
import com.dortalor.sdk.ik_sdk.ads5.h0;
import com.dortalor.sdk.ik_sdk.ads5.m0;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    /**
     * Set once and never changed; values 0 to 28 each pick one branch, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int selector;

    public LazyProvider(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0: {
                Application instance = TranslateApplication.instance;
                // Only selector 0 checks for null; it returns the stored Application when one has
                // been set.
                if (instance == null) {
                    com.dortalor.android.datasourceadapter.u5df.f.l("instance");
                    // If the preceding call returns normally, throw null raises a
                    // NullPointerException, so a null instance never reaches the caller.
                    throw null;
                }
                return instance;
            }
            case 1: return a0.b();
            case 2: return a0.c();
            case 3: return a0.d();
            case 4: return a0.e();
            case 5: return a0.f();
            case 6: return a0.a();
            case 7: return b0.a();
            case 8: return h0.a();
            case 9: return h0.c();
            case 10: return h0.b();
            case 11: return com.dortalor.sdk.ik_sdk.w.i.e();
            case 12: return com.dortalor.sdk.ik_sdk.w.i.d();
            case 13: return com.dortalor.sdk.ik_sdk.w.i.a();
            case 14: return com.dortalor.sdk.ik_sdk.w.i.b();
            case 15: return com.dortalor.sdk.ik_sdk.w.i.c();
            case 16: return m0.k();
            case 17: return m0.b();
            case 18: return m0.l();
            case 19: return m0.f();
            case 20: return m0.h();
            case 21: return m0.c();
            case 22: return m0.d();
            case 23: return m0.e();
            case 24: return m0.a();
            case 25: return m0.n();
            case 26: return m0.g();
            case 27: return m0.j();
            case 28: return m0.i();
            // Catches 29 and every other unlisted value, for example -1, so invoke never fails for
            // lack of a matching case.
            default: return m0.m();
        }
    }
}
