/*
 * Builds int tables once, at class load, indexed by enum ordinal and mapping selected constants to
 * small case numbers, so switch statements elsewhere can branch on stable numbers. Each entry is
 * written inside its own try. A constant missing at runtime therefore leaves its slot at 0, the
 * default case, instead of failing class loading.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.app.translate_3.model.DownloadLanguageState;
import com.dortalor.app.translate_3.presentation.translator.StateFeatureAi;
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd;

// Ordinal lookup tables for switches over enums.
public abstract class TranslatorSwitchMaps {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$DownloadLanguageState;
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$presentation$translator$StateFeatureAi;

    static {
        // The table is sized by the enum's constant count, so every ordinal has a slot and unset
        // ones read 0. ERROR maps to 1 and SUCCESS to 2.
        int[] downloadStates = new int[DownloadLanguageState.values().length];
        try {
            downloadStates[DownloadLanguageState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            downloadStates[DownloadLanguageState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$dortalor$app$translate_3$model$DownloadLanguageState = downloadStates;
        // The same scheme applies here: LOADING maps to 1, SUCCESS to 2, and every other
        // StateFeatureAi ordinal reads 0.
        int[] featureStates = new int[StateFeatureAi.values().length];
        try {
            featureStates[StateFeatureAi.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            featureStates[StateFeatureAi.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$dortalor$app$translate_3$presentation$translator$StateFeatureAi = featureStates;
        int[] adActions = new int[ActionStrategyAd.values().length];
        try {
            adActions[1] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            ActionStrategyAd ad = ActionStrategyAd.UNLOCK_CAMERA;
            adActions[3] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
    }
}
