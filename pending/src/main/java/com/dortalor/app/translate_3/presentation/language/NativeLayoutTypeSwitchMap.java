/*
 * Builds a lookup table once, at class load, sized to the count of NativeLayoutType constants,
 * with slot 1 set to 1.
 */
package com.dortalor.app.translate_3.presentation.language;

public abstract class NativeLayoutTypeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$presentation$language$AppLanguageFragment$NativeLayoutType;

    static {
        int[] mapping = new int[AppLanguageFragment.NativeLayoutType.values().length];
        try {
            NativeLayoutTypeRef layoutType = AppLanguageFragment.NativeLayoutType.SELECT_LANGUAGE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Published even when the try throws, leaving every slot 0.
        $SwitchMap$com$dortalor$app$translate_3$presentation$language$AppLanguageFragment$NativeLayoutType = mapping;
    }
}
