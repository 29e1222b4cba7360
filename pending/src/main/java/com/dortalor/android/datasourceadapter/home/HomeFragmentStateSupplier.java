/*
 * A zero-argument Function0 bound to one HomeFragment, where action selects one of sixteen static
 * HomeFragment methods to call with that fragment; whatever that method returns is handed back
 * unchanged from invoke.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.presentation.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentStateSupplier implements Function0 {
    /**
     * Set once at construction; values 0 to 14 each map to their own method, and every other value
     * goes to g0.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentStateSupplier(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: each invoke runs the selected method again, so any work or side
        // effect in it repeats on every call.
        switch (this.action) {
            case 0:
                return HomeFragment.L(this.fragment);
            case 1:
                return HomeFragment.p0(this.fragment);
            case 2:
                return HomeFragment.m(this.fragment);
            case 3:
                return HomeFragment.o0(this.fragment);
            case 4:
                return HomeFragment.V(this.fragment);
            case 5:
                return HomeFragment.H(this.fragment);
            case 6:
                return HomeFragment.s(this.fragment);
            case 7:
                return HomeFragment.A(this.fragment);
            case 8:
                return HomeFragment.O(this.fragment);
            case 9:
                return HomeFragment.v0(this.fragment);
            case 10:
                return HomeFragment.M(this.fragment);
            case 11:
                return HomeFragment.l0(this.fragment);
            case 12:
                return HomeFragment.p(this.fragment);
            case 13:
                return HomeFragment.N(this.fragment);
            case 14:
                return HomeFragment.q0(this.fragment);
            default:
                return HomeFragment.g0(this.fragment);
        }
    }
}
