/*
 * Builds one of three animation types from a List payload, chosen by kind2. The superclass always
 * receives 2 as its int argument, whatever kind2 is.
 */
package com.dortalor.android.datasourceadapter.animatable;

import com.dortalor.android.datasourceadapter.animation.BaseKeyframeAnimation;
import com.dortalor.android.datasourceadapter.animation.KeyframeListAnimation;
import com.dortalor.android.datasourceadapter.animation.ListAnimation;
import com.dortalor.android.datasourceadapter.animation.ValueKeyframeAnimation;
import com.dortalor.android.datasourceadapter.http2.PlayerWrapper;

import java.util.List;

public final class StaticShapeFactory extends PlayerWrapper {
    public final int kind2;

    @Override // com.dortalor.android.datasourceadapter.http2.PlayerWrapper
    public final BaseKeyframeAnimation createShapeData() {
        // Kinds 0 and 2 give ValueKeyframeAnimation with 0 and 1, and any value outside 0 to 5
        // gives it with 2. Kinds 1, 3 and 4 give KeyframeListAnimation with 0, 1 and 2. Kind 5
        // gives ListAnimation. For example, kind 7 reaches the default and yields
        // ValueKeyframeAnimation(payload, 2).
        switch (kind2) {
            case 0:
                return new ValueKeyframeAnimation((List) payload, 0);
            case 1:
                return new KeyframeListAnimation((List) payload, 0);
            case 2:
                return new ValueKeyframeAnimation((List) payload, 1);
            case 3:
                return new KeyframeListAnimation((List) payload, 1);
            case 4:
                return new KeyframeListAnimation((List) payload, 2);
            case 5:
                return new ListAnimation((List) payload);
            default:
                return new ValueKeyframeAnimation((List) payload, 2);
        }
    }

    public StaticShapeFactory(List list, int i) {
        super(list, 2);
        this.kind2 = i;
    }
}
