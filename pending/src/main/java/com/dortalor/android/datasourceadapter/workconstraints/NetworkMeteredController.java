/*
 * Controller for the METERED network type. b matches WorkSpecs whose constraints ask for METERED.
 * c returns true unless the tracked network value is both connected and metered. a returns the
 * fixed reason 7.
 */
package com.dortalor.android.datasourceadapter.workconstraints;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a;
import androidx.work.impl.model.WorkSpec;

import com.dortalor.android.datasourceadapter.contenturi.WorkLogger;
import com.dortalor.android.datasourceadapter.constraints.ConstraintTrackerBase;
import com.dortalor.android.datasourceadapter.constraintstate.ConstraintValue;
import com.dortalor.android.datasourceadapter.runtime.Intrinsics;

public final class NetworkMeteredController extends a {
    public final int reason;

    static {
        // Builds the prefixed log tag and checks that it is not null; the result is not stored.
        Intrinsics.checkNotNullExpressionValue(WorkLogger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTrackerBase tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Always 7, the same value TrackerConstraintController gives its type 2 and type 3
        // controllers.
        this.reason = 7;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final int a() {
        return this.reason;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean b(WorkSpec spec) {
        return spec.constraints.a == NetworkType.METERED;
    }

    @Override // androidx.work.impl.constraints.controllers.a
    public final boolean c(Object o) {
        ConstraintValue value = (ConstraintValue) o;
        Intrinsics.checkNotNullParameter(value, "value");
        // Returns false only when connected and metered are both true. A connected but unmetered
        // value gives true, and so does any disconnected value.
        return (value.connected && value.metered) ? false : true;
    }
}
