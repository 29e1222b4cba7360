/*
 * Holds a list of keyframes and turns it into an animation: a KeyframeListAnimation when the first
 * keyframe is static, and a PathAnimation otherwise. The same list also feeds applyTo, which casts
 * each element to TrimPathContent and applies each visible one to an Android Path, and
 * checkLabels, which checks label counts against a metric descriptor. getKeyframes returns the
 * list itself, and the list constructors keep the caller's list, so changes made through either
 * reference show up here.
 */
package com.dortalor.android.datasourceadapter.animatable;

import android.graphics.Path;

import com.google.common.base.Preconditions;
import com.dortalor.android.datasourceadapter.animation.BaseKeyframeAnimation;
import com.dortalor.android.datasourceadapter.animation.KeyframeListAnimation;
import com.dortalor.android.datasourceadapter.animation.PathAnimation;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.android.datasourceadapter.content.TrimPathContent;
import com.dortalor.android.datasourceadapter.metrics.MetricDescriptor;
import com.dortalor.android.datasourceadapter.metrics.MetricsConfig;
import com.dortalor.android.datasourceadapter.state.SharedState;
import com.dortalor.android.datasourceadapter.utils.PathUtils;
import com.dortalor.android.datasourceadapter.value.Keyframe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathKeyframeSet implements ShapeKeyframeSource {
    /**
     * isStatic and createShapeData cast elements to Keyframe and applyTo casts them to
     * TrimPathContent, so the contents must suit whichever method is called.
     */
    public final ArrayList keyframes;

    /**
     * Selector 3 gives a list with the default capacity, and any other value presizes it to 20;
     * both lists start empty.
     */
    public PathKeyframeSet(int i) {
        switch (i) {
            case 3:
                this.keyframes = new ArrayList<>();
                return;
            default:
                this.keyframes = new ArrayList<>(20);
                return;
        }
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final boolean isStatic() {
        ArrayList arrayList = this.keyframes;
        // Static only when there is exactly one keyframe and it is static, so an empty list gives
        // false, and so do two static keyframes.
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }

    /**
     * Both label lists must be non-null and their sizes must match the descriptor's required and
     * optional counts, or checkArgument throws IllegalArgumentException with the expected count in
     * the message, e.g. "Expected: 2". With an empty keyframe list the method then returns
     * normally.
     */
    public void checkLabels(MetricDescriptor markers, List requiredLabels, List optionalLabels) {
        Preconditions.checkArgument(requiredLabels != null && requiredLabels.size() == markers.requiredLabels.size(), "Incorrect number of required labels provided. Expected: %s", markers.requiredLabels.size());
        List internalLabels = markers.optionalLabels;
        Preconditions.checkArgument(optionalLabels != null && optionalLabels.size() == internalLabels.size(), "Incorrect number of optional labels provided. Expected: %s", internalLabels.size());
        Iterator it2 = this.keyframes.iterator();
        if (!it2.hasNext()) {
            return;
        }
        throw Helpers.classCastException(it2);
    }

    public void applyTo(Path path) {
        ArrayList arrayList = this.keyframes;
        // Walks from last to first, so with three entries the trims are applied at index 2, then
        // 1, then 0.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) arrayList.get(size);
            SharedState sharedState = PathUtils.sharedState;
            // Null and hidden entries are skipped. For example, start 25 and end 75 become 0.25
            // and 0.75, and an offset of 90 becomes 0.25.
            if (trimPath != null && !trimPath.hidden) {
                // start and end are percentages, offset is in degrees
                PathUtils.applyTrimPath(path, trimPath.start.getFloatValue() / 100.0F, trimPath.end.getFloatValue() / 100.0F, trimPath.offset.getFloatValue() / 360.0F);
            }
        }
    }

    @Override // com.dortalor.android.datasourceadapter.animatable.ShapeKeyframeSource
    public final BaseKeyframeAnimation createShapeData() {
        ArrayList arrayList = this.keyframes;
        // Only the first keyframe decides the type, and get(0) throws IndexOutOfBoundsException on
        // an empty list.
        if (((Keyframe) arrayList.get(0)).isStatic()) {
            return new KeyframeListAnimation(arrayList, 1);
        }
        return new PathAnimation(arrayList);
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public PathKeyframeSet(ArrayList arrayList) {
        this.keyframes = arrayList;
    }

    public PathKeyframeSet(ArrayList arrayList, MetricsConfig metricsConfig) {
        this.keyframes = arrayList;
    }
}
