/*
 * Builds the default onboarding configuration: an OnboardConfigInfo wrapping a list of three true
 * entries.
 */
package com.dortalor.android.datasourceadapter.onboarding3;

import com.dortalor.app.translate_3.presentation.onboarding.remote_config.OnboardConfigInfo;

import java.util.ArrayList;

public final class OnboardConfigFactory {
    public static OnboardConfigInfo createDefault() {
        ArrayList arrayList = new ArrayList(3);
        // Adds three autoboxed true values. The loop bound decides how many entries the default
        // config carries.
        for (int i = 0; i < 3; i++) {
            arrayList.add(true);
        }
        return new OnboardConfigInfo(arrayList);
    }
}
