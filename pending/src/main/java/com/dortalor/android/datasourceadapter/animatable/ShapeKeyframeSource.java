/*
 * The contract for a keyframe source: it exposes its keyframes, reports whether it is static, and
 * builds an animation.
 */
package com.dortalor.android.datasourceadapter.animatable;

import com.dortalor.android.datasourceadapter.animation.BaseKeyframeAnimation;

import java.util.List;

public interface ShapeKeyframeSource {
    List getKeyframes();

    boolean isStatic();

    BaseKeyframeAnimation createShapeData();
}
