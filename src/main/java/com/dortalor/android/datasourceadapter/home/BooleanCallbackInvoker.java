/*
 * A Function0 that calls a stored Boolean callback with a constant chosen by action, then returns
 * Unit and discards whatever the callback returned.
 */
package com.dortalor.android.datasourceadapter.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class BooleanCallbackInvoker implements Function0 {
    public final int action;
    public final Function1 callback;

    public BooleanCallbackInvoker(Function1 callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Actions 0, 2, 4 and 6 pass FALSE; actions 1, 3 and 5 and every value outside 0 to 6 pass
        // TRUE, so action 7 and action -1 both send TRUE.
        switch (this.action) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 3:
                Boolean bool = Boolean.TRUE;
                this.callback.invoke(bool);
                break;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 5:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 6:
                this.callback.invoke(Boolean.FALSE);
                break;
            default:
                Boolean bool2 = Boolean.TRUE;
                this.callback.invoke(bool2);
                break;
        }
        return Unit.INSTANCE;
    }
}
