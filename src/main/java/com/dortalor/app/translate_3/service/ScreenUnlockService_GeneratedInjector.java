/*
 * Declares the entry point Hilt installs in the service component; its injectScreenUnlockService
 * method fills the injected fields of a ScreenUnlockService instance.
 */
package com.dortalor.app.translate_3.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = ScreenUnlockService.class)
public interface ScreenUnlockService_GeneratedInjector {
    void injectScreenUnlockService(ScreenUnlockService service);
}
