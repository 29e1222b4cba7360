/*
 * Supplies static configuration defaults: a default model choice and a lock-purchase config, both
 * set when the class first loads.
 */
package com.dortalor.android.datasourceadapter.common3;

import kotlin.collections.CollectionsKt;
import com.dortalor.android.datasourceadapter.notification.DailyNotificationDefaults;
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative;
import com.dortalor.app.translate_3.model.ConfigAdOpenModel;
import com.dortalor.app.translate_3.model.ConfigDataLockIap;
import com.dortalor.app.translate_3.model.OpenAiModel;

/**
 * Default configuration values.
 */
public abstract class AppConfigDefaults {
    /**
     * Public and not final, so any caller can replace the default model for every later reader.
     */
    public static OpenAiModel defaultOpenAiModel = OpenAiModel.TRANSLATE_EXPERT;
    public static ConfigDataLockIap lockIapConfig;
    
    static {
        // Assigned here rather than at declaration; the static block runs once, on first use of
        // the class.
        lockIapConfig = new ConfigDataLockIap(1, true, true);
        DailyNotificationDefaults.create();
        new DataLayoutNewNative(true, true, true, true, true, true, true, true, true);
        new ConfigAdOpenModel(false, CollectionsKt.listOf(9), 2, 5000);
    }
}
