/*
 * Declares the entry point, installed in the activity component, through which Hilt injects the
 * fields of BackgroundProcessTextActivity via injectBackgroundProcessTextActivity.
 */
package com.dortalor.app.translate_3.floating.background;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BackgroundProcessTextActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BackgroundProcessTextActivity_GeneratedInjector {
    void injectBackgroundProcessTextActivity(BackgroundProcessTextActivity backgroundProcessTextActivity);
}
