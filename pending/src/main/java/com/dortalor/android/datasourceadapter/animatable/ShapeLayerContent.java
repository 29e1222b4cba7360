/*
 * Bundles nine keyframe sources for a shape layer in final fields that the constructor sets once.
 * Seven are PathShapeFactory or StaticShapeFactory instances, one is a PathKeyframeSet and one is
 * any ShapeKeyframeSource, so each field applies its own rule when it builds an animation.
 */
package com.dortalor.android.datasourceadapter.animatable;

import com.dortalor.android.datasourceadapter.composition.Composition;
import com.dortalor.android.datasourceadapter.content.Content;
import com.dortalor.android.datasourceadapter.layers.BaseLayer;
import com.dortalor.android.datasourceadapter.model.ContentModel;

public final class ShapeLayerContent implements ContentModel {
    public final PathShapeFactory anchor;
    public final PathShapeFactory opacity;
    public final PathShapeFactory position;
    public final StaticShapeFactory rotation;
    public final PathShapeFactory scale;
    public final StaticShapeFactory shapeData;
    public final PathKeyframeSet shapeKeyframes;
    public final ShapeKeyframeSource shapeName;
    public final PathShapeFactory skew;
    public boolean resolved = false;

    public ShapeLayerContent() {
        // The no-argument form passes null for all nine sources, so any field may be null and
        // readers must check for it before use.
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override // com.dortalor.android.datasourceadapter.model.ContentModel
    public final Content createContent(com.airbnb.lottie.b lottieDrawable, Composition layer, BaseLayer options) {
        return null;
    }

    /**
     * Arguments map in order to shapeKeyframes, shapeName, shapeData, position, rotation, scale,
     * opacity, anchor and skew. The two StaticShapeFactory parameters go to shapeData and
     * rotation, and the five PathShapeFactory parameters go to the remaining fields.
     */
    public ShapeLayerContent(PathKeyframeSet pathKeyframeSet, ShapeKeyframeSource shapeKeyframeSource, StaticShapeFactory staticShapeFactory, PathShapeFactory pathShapeFactory, StaticShapeFactory staticShapeFactory2, PathShapeFactory pathShapeFactory2, PathShapeFactory pathShapeFactory3, PathShapeFactory pathShapeFactory4, PathShapeFactory pathShapeFactory5) {
        this.shapeKeyframes = pathKeyframeSet;
        this.shapeName = shapeKeyframeSource;
        this.shapeData = staticShapeFactory;
        this.position = pathShapeFactory;
        this.rotation = staticShapeFactory2;
        this.scale = pathShapeFactory2;
        this.opacity = pathShapeFactory3;
        this.anchor = pathShapeFactory4;
        this.skew = pathShapeFactory5;
    }
}
