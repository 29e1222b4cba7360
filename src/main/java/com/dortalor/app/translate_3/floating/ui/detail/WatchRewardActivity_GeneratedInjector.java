/*
 * Hilt entry point installed in the activity component. That component implements
 * injectWatchRewardActivity, which fills the activity's injected fields when called with the
 * activity.
 */
package com.dortalor.app.translate_3.floating.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WatchRewardActivity.class
)
public interface WatchRewardActivity_GeneratedInjector {
    void injectWatchRewardActivity(WatchRewardActivity watchRewardActivity);
}
