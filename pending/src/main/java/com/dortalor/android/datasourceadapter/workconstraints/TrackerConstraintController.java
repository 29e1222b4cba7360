/*
 * One controller class serves several constraint kinds, with type choosing which WorkSpec
 * constraint b reads and how c tests a tracked value. Types 2 and 3 match network types and test a
 * ConstraintValue. Every other type reads a boolean constraint field and negates a Boolean tracker
 * value. The constructor fixes the reason that a returns.
 */
package com.dortalor.android.datasourceadapter.workconstraints;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a;
import androidx.work.impl.model.WorkSpec;

import com.dortalor.android.datasourceadapter.constraints.BooleanConstraintTracker;
import com.dortalor.android.datasourceadapter.constraints.ConstraintTrackerBase;
import com.dortalor.android.datasourceadapter.constraintstate.ConstraintValue;
import com.dortalor.android.datasourceadapter.runtime.Intrinsics;

public final class TrackerConstraintController extends a {
    // Selects which constraint this controller checks.
    public final int type;
    /**
     * Set once by the constructor from type and returned unchanged by a.
     */
    public final int reason;

    /**
     * Always produces a type 1 controller with reason 5. It is the only way to get reason 5,
     * because the other constructor gives type 1 reason 6.
     */
    public TrackerConstraintController(BooleanConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = 1;
        this.reason = 5;
    }

    public TrackerConstraintController(ConstraintTrackerBase tracker, int type) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = type;
        // Types 2 and 3 give reason 7 and type 4 gives 9. Every other type, including 0, 1 and
        // negatives, gives 6.
        switch (type) {
            case 2:
            case 3:
                this.reason = 7;
                return;
            case 4:
                this.reason = 9;
                return;
            default:
                this.reason = 6;
                return;
        }
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final int a() {
        // Every branch returns the same field, so the result depends only on the reason set at
        // construction and not on type.
        switch (this.type) {
            case 0:
                return this.reason;
            case 1:
                return this.reason;
            case 2:
                return this.reason;
            case 3:
                return this.reason;
            default:
                return this.reason;
        }
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean b(WorkSpec spec) {
        // Types 0 and 1 read constraint flags b and d. Type 2 requires exactly CONNECTED, and any
        // type outside 0 to 3 reads flag e.
        switch (this.type) {
            case 0:
                return spec.constraints.b;
            case 1:
                return spec.constraints.d;
            case 2:
                return spec.constraints.a == NetworkType.CONNECTED;
            case 3:
                NetworkType networkType = spec.constraints.a;
                // Type 3 matches UNMETERED at any API level, but TEMPORARILY_UNMETERED only at API
                // 30 or later. On API 29, a spec asking for TEMPORARILY_UNMETERED returns false.
                if (networkType == NetworkType.UNMETERED) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED;
            default:
                return spec.constraints.e;
        }
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean c(Object o) {
        switch (this.type) {
            case 0:
                // For types 0 and 1 and the default, a tracker value of true gives false and false
                // gives true. A null value would throw while unboxing.
                return !((Boolean) o).booleanValue();
            case 1:
                return !((Boolean) o).booleanValue();
            case 2:
                ConstraintValue value = (ConstraintValue) o;
                Intrinsics.checkNotNullParameter(value, "value");
                // Type 2 returns false only when the value is both connected and validated; a
                // connected but unvalidated network gives true.
                return (value.connected && value.validated) ? false : true;
            case 3:
                ConstraintValue value2 = (ConstraintValue) o;
                Intrinsics.checkNotNullParameter(value2, "value");
                // Type 3 returns false only when connected and not metered. Connected and metered
                // gives true, as does any disconnected value.
                return !value2.connected || value2.metered;
            default:
                return !((Boolean) o).booleanValue();
        }
    }
}
