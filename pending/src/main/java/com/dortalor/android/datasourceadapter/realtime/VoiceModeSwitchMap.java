/*
 * Builds an int table once, at class initialization, sized to the number of VoiceMode constants.
 * The slot at index 0 is set to 1 and every other slot stays 0.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.android.datasourceadapter.config.VoiceModeEntry;
import com.dortalor.app.translate_3.utils.ConfigDataRemote$VoiceMode;

public abstract class VoiceModeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$utils$ConfigDataRemote$VoiceMode;

    static {
        int[] ordinals = new int[ConfigDataRemote$VoiceMode.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it is missing
            VoiceModeEntry mode = ConfigDataRemote$VoiceMode.FIRST;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The table is published even when the constant is missing, in which case every slot stays
        // 0.
        $SwitchMap$com$dortalor$app$translate_3$utils$ConfigDataRemote$VoiceMode = ordinals;
    }
}
