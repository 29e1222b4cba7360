/*
 * Combines two separately animated dimensions into one keyframe source. isStatic holds only when
 * both factories are static, and createShapeData builds an animation from each factory and wraps
 * the pair in a SplitDimensionAnimation. There is no single keyframe list, so getKeyframes always
 * throws.
 */
package com.dortalor.android.datasourceadapter.animatable;

import com.dortalor.android.datasourceadapter.animation.BaseKeyframeAnimation;
import com.dortalor.android.datasourceadapter.animation.DimensionAnimation;
import com.dortalor.android.datasourceadapter.animation.SplitDimensionAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements ShapeKeyframeSource {
    public final PathShapeFactory xDimension;
    public final PathShapeFactory yDimension;

    public SplitDimensionPathValue(PathShapeFactory pathShapeFactory, PathShapeFactory pathShapeFactory2) {
        this.xDimension = pathShapeFactory;
        this.yDimension = pathShapeFactory2;
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final List getKeyframes() {
        // Code that uses the ShapeKeyframeSource interface must not ask this type for keyframes,
        // because it throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final BaseKeyframeAnimation createShapeData() {
        BaseKeyframeAnimation createShapeData = this.xDimension.createShapeData();
        BaseKeyframeAnimation createShapeData2 = this.yDimension.createShapeData();
        // Both casts hold because PathShapeFactory.createShapeData always returns a new
        // DimensionAnimation. The x animation is built before the y animation.
        DimensionAnimation pathData = (DimensionAnimation) createShapeData;
        DimensionAnimation pathData2 = (DimensionAnimation) createShapeData2;
        SplitDimensionAnimation shapeData = new SplitDimensionAnimation(pathData, pathData2);
        return shapeData;
    }
}
