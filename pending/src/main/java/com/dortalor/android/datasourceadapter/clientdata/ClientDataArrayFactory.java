/*
 * Wraps a selector number as an IntFunction. Each call passes its int argument unchanged to one
 * static method of CTClientDataImpl, chosen once by the selector given at construction, and
 * returns that method's result as a plain Object.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * Implements the raw IntFunction type, so apply is declared to return Object and callers must cast
 * the result to whatever the selected method produces.
 */
public final class ClientDataArrayFactory implements IntFunction {
    /**
     * Fixed for the instance's lifetime. Values 0 through 28 each pick their own static method,
     * and every other value, negatives included, lands on the default branch.
     */
    public final int selector;

    public ClientDataArrayFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(int i) {
        switch (this.selector) {
            case 0:
                return CTClientDataImpl.N(i);
            case 1:
                return CTClientDataImpl.h1(i);
            case 2:
                return CTClientDataImpl.x0(i);
            case 3:
                return CTClientDataImpl.K(i);
            case 4:
                return CTClientDataImpl.F(i);
            case 5:
                return CTClientDataImpl.l2(i);
            case 6:
                return CTClientDataImpl.m0(i);
            case 7:
                return CTClientDataImpl.a1(i);
            case 8:
                return CTClientDataImpl.v0(i);
            case 9:
                return CTClientDataImpl.M(i);
            case 10:
                return CTClientDataImpl.x1(i);
            case 11:
                return CTClientDataImpl.B(i);
            case 12:
                return CTClientDataImpl.O1(i);
            case 13:
                return CTClientDataImpl.P0(i);
            case 14:
                return CTClientDataImpl.S0(i);
            case 15:
                return CTClientDataImpl.y1(i);
            case 16:
                return CTClientDataImpl.X(i);
            case 17:
                return CTClientDataImpl.n2(i);
            case 18:
                return CTClientDataImpl.z1(i);
            case 19:
                return CTClientDataImpl.L(i);
            case 20:
                return CTClientDataImpl.Y0(i);
            case 21:
                return CTClientDataImpl.A1(i);
            case 22:
                return CTClientDataImpl.X1(i);
            case 23:
                return CTClientDataImpl.U0(i);
            case 24:
                return CTClientDataImpl.b0(i);
            case 25:
                return CTClientDataImpl.u1(i);
            case 26:
                return CTClientDataImpl.V(i);
            case 27:
                return CTClientDataImpl.E0(i);
            case 28:
                return CTClientDataImpl.l0(i);
            // Handles selector 29 and any out-of-range selector alike, so a bad selector is not
            // rejected but routed to j2; for example, selector 40 or -1 both call j2(i).
            default:
                return CTClientDataImpl.j2(i);
        }
    }
}
