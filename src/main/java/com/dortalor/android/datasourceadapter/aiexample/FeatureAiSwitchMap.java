/*
 * Maps each TypeFeatureAi ordinal to a switch label, with EXAMPLE as 1 and all other constants as
 * 0, so a switch on it sends every other constant to its default branch.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import com.dortalor.app.translate_3.presentation.translator.widget.TypeFeatureAi;

public abstract class FeatureAiSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$presentation$translator$widget$TypeFeatureAi;

    static {
        int[] ordinals = new int[TypeFeatureAi.values().length];
        try {
            ordinals[TypeFeatureAi.EXAMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave the mapping empty
        }
        $SwitchMap$com$dortalor$app$translate_3$presentation$translator$widget$TypeFeatureAi = ordinals;
    }
}
