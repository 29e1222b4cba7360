/*
 * Implements the single emit method of e with a result that ignores both the emitted object and
 * the continuation: both kind branches return o.a. Two shared instances cover kinds 1 and 0.
 */
package com.dortalor.android.datasourceadapter.floating2;

public final class UnitEmitter implements com.dortalor.android.datasourceadapter.r00.e {
    public static final UnitEmitter emitterOne = new UnitEmitter(1);
    public static final UnitEmitter emitterZero = new UnitEmitter(0);
    public final int kind;

    public UnitEmitter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, com.dortalor.android.datasourceadapter.kx.c continuation) {
        switch (this.kind) {
            case 0:
                return com.dortalor.android.datasourceadapter.gx.o.a;
            default:
                return com.dortalor.android.datasourceadapter.gx.o.a;
        }
    }
}
