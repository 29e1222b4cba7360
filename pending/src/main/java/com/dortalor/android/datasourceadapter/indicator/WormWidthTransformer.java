/*
 * Adapts a float property whose backing value depends on `type`. Type 0 reads and writes the
 * layout width of the worm indicator's view `i`. Any other type reads and writes the value field
 * of a FloatHolder. The passed object is only null-checked, and values always come from the
 * target.
 */
package com.dortalor.android.datasourceadapter.indicator;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.dortalor.android.datasourceadapter.animation.FloatHolder;
import com.dortalor.android.datasourceadapter.property.FloatProperty;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class WormWidthTransformer extends FloatProperty {
    public final int type;
    public final Object target;

    public WormWidthTransformer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // FloatProperty
    public final float getValue(Object object) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) object, "object");
                View view = ((WormDotsIndicator) this.target).i;
                Intrinsics.checkNotNull(view);
                return view.getLayoutParams().width;
            default:
                return ((FloatHolder) this.target).value;
        }
    }

    @Override // FloatProperty
    public final void setValue(Object object, float f) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) object, "object");
                View view = ((WormDotsIndicator) this.target).i;
                Intrinsics.checkNotNull(view);
                // The float is truncated, so 12.7 becomes a width of 12.
                view.getLayoutParams().width = (int) f;
                View view2 = ((WormDotsIndicator) this.target).i;
                Intrinsics.checkNotNull(view2);
                // Without this request the new width would not be measured and drawn.
                view2.requestLayout();
                return;
            default:
                ((FloatHolder) this.target).value = f;
                return;
        }
    }
}
