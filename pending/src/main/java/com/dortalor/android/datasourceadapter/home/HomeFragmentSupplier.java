/*
 * A Function0 that dispatches on action to one of thirty static HomeFragment methods, passing only
 * the stored fragment, and returns that method's result as invoke's value; one class serves many
 * zero-argument callbacks that differ only in this number.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.presentation.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 each choose a distinct method, and all other values,
     * negative ones included, share the default branch.
     */
    public final int action;
    /**
     * Held by a strong reference for as long as this supplier is reachable, so the supplier keeps
     * the fragment reachable too.
     */
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a supplier built with action 15 calls a0(fragment) on each invoke, while one
        // built with action 29 or 100 calls J(fragment).
        switch (this.action) {
            case 0:
                return HomeFragment.d0(this.fragment);
            case 1:
                return HomeFragment.n0(this.fragment);
            case 2:
                return HomeFragment.S(this.fragment);
            case 3:
                return HomeFragment.F(this.fragment);
            case 4:
                return HomeFragment.j0(this.fragment);
            case 5:
                return HomeFragment.u(this.fragment);
            case 6:
                return HomeFragment.T(this.fragment);
            case 7:
                return HomeFragment.R(this.fragment);
            case 8:
                return HomeFragment.w(this.fragment);
            case 9:
                return HomeFragment.c0(this.fragment);
            case 10:
                return HomeFragment.r(this.fragment);
            case 11:
                return HomeFragment.x(this.fragment);
            case 12:
                return HomeFragment.l(this.fragment);
            case 13:
                return HomeFragment.P(this.fragment);
            case 14:
                return HomeFragment.h0(this.fragment);
            case 15:
                return HomeFragment.a0(this.fragment);
            case 16:
                return HomeFragment.G(this.fragment);
            case 17:
                return HomeFragment.q(this.fragment);
            case 18:
                return HomeFragment.u0(this.fragment);
            case 19:
                return HomeFragment.X(this.fragment);
            case 20:
                return HomeFragment.C(this.fragment);
            case 21:
                return HomeFragment.n(this.fragment);
            case 22:
                return HomeFragment.e0(this.fragment);
            case 23:
                return HomeFragment.o(this.fragment);
            case 24:
                return HomeFragment.B(this.fragment);
            case 25:
                return HomeFragment.I(this.fragment);
            case 26:
                return HomeFragment.s0(this.fragment);
            case 27:
                return HomeFragment.E(this.fragment);
            case 28:
                return HomeFragment.b0(this.fragment);
            // Any action number without its own case ends here, so an unlisted value calls J
            // rather than throwing.
            default:
                return HomeFragment.J(this.fragment);
        }
    }
}
