/*
 * Maps each QuickTranslateMode ordinal to a fixed case number: GENERAL_MODE 1, FULL_SCREEN_MODE 2,
 * REGION_MODE 3 and TAP_MODE 4. A switch can then branch on these numbers instead of on ordinals,
 * which shift if the enum is reordered.
 */
package com.dortalor.android.datasourceadapter.quicktranslate2;

import com.dortalor.app.translate_3.model.QuickTranslateMode;

public abstract class QuickTranslateModeMap {
    /**
     * Indexed by ordinal; a slot left at 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode;

    static {
        int[] iArr = new int[QuickTranslateMode.values().length];
        // A constant missing from the enum class loaded at run time throws NoSuchFieldError.
        // Catching it leaves that slot 0 instead of failing class initialization.
        try {
            iArr[QuickTranslateMode.GENERAL_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[QuickTranslateMode.FULL_SCREEN_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[QuickTranslateMode.REGION_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[QuickTranslateMode.TAP_MODE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode = iArr;
    }
}
