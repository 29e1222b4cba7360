/*
 * Builds a DimensionAnimation from the payload held by PlayerWrapper, which must be a List or the
 * cast throws ClassCastException; the constructor passes both its arguments straight to the
 * superclass.
 */
package com.dortalor.android.datasourceadapter.animatable;

import com.dortalor.android.datasourceadapter.animation.BaseKeyframeAnimation;
import com.dortalor.android.datasourceadapter.animation.DimensionAnimation;
import com.dortalor.android.datasourceadapter.http2.PlayerWrapper;

import java.util.List;

public final class PathShapeFactory extends PlayerWrapper {
    public PathShapeFactory(Object obj, int i) {
        super(obj, i);
    }

    @Override // com.dortalor.android.datasourceadapter.http2.PlayerWrapper
    public final BaseKeyframeAnimation createShapeData() {
        return new DimensionAnimation((List) this.payload);
    }
}
