/*
 * Hilt entry point installed in the activity component; calling injectPermissionCaptureActivity
 * fills that activity's injected members.
 */
package com.dortalor.app.translate_3.floating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PermissionCaptureActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermissionCaptureActivity_GeneratedInjector {
    void injectPermissionCaptureActivity(PermissionCaptureActivity permissionCaptureActivity);
}
