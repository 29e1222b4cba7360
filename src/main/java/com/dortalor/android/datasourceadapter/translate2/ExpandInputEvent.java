/*
 * Immutable event wrapping a TranslateFloatingExpandModel, compared and hashed by that model.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel;

public final class ExpandInputEvent implements TranslatorEvent {
    public final TranslateFloatingExpandModel model;

    public ExpandInputEvent(TranslateFloatingExpandModel model) {
        // The model is not null-checked. equals tolerates null through Intrinsics.areEqual, but
        // hashCode throws NullPointerException for a null model.
        this.model = model;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ExpandInputEvent)) {
            return false;
        }

        ExpandInputEvent expandInputEvent = (ExpandInputEvent) other;
        if (!Intrinsics.areEqual(this.model, expandInputEvent.model)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    public String toString() {
        return "ExpandInputEvent(model=" + this.model + ")";
    }
}
