/*
 * Hilt base for TranslateFloatingHolderService. It lazily builds one ServiceComponentManager,
 * exposes that manager's generated component, and injects the service's dependencies at most once.
 * onCreate injects before calling super.onCreate, so injected fields are set before
 * LifecycleService runs its own creation work.
 */
package com.dortalor.android.datasourceadapter.floating2;

import androidx.lifecycle.LifecycleService;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFloatingService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists, and the second null check under the lock stops two threads from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject during injection returns
      // without injecting a second time.
      injected = true;
      ((TranslateFloatingHolderService_GeneratedInjector) generatedComponent()).injectTranslateFloatingHolderService(UnsafeCasts.<TranslateFloatingHolderService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
