/*
 * Supplies the Hilt setup for ScreenUnlockService by lazily creating one ServiceComponentManager
 * and exposing its generated component. The service uses that component to inject itself the first
 * time onCreate runs, before the lifecycle superclass starts.
 */
package com.dortalor.android.datasourceadapter.screenunlock;

import androidx.lifecycle.LifecycleService;
import com.dortalor.app.translate_3.service.ScreenUnlockService;
import com.dortalor.app.translate_3.service.ScreenUnlockService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ScreenUnlockServiceBase extends LifecycleService
implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a manager written under the lock is seen by threads that read it on the
     * unlocked fast path.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeat calls do nothing, so fields are injected at most once.
        if (!injected) {
            injected = true;

            ScreenUnlockService_GeneratedInjector injector =
                    (ScreenUnlockService_GeneratedInjector) generatedComponent();
            injector.injectScreenUnlockService(
                    (ScreenUnlockService) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onCreate() {
        // Injection runs first, so injected fields are already set when the superclass onCreate
        // runs.
        inject();
        super.onCreate();
    }
}
