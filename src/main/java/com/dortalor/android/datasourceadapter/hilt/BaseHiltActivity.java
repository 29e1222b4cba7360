/*
 * Gives a Hilt-injected activity its component manager, its view-model factory and its saved-state
 * handling. The manager is created lazily under a lock the first time componentManager() is
 * called. When the context becomes available, a listener calls inject(), which asks the generated
 * component to inject this activity as a PermissionCaptureActivity exactly once. onCreate attaches
 * the manager's SavedStateHandleHolder when the application hosts a generated component, and
 * onDestroy clears that holder.
 */
package com.dortalor.android.datasourceadapter.hilt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dortalor.app.translate_3.floating.PermissionCaptureActivity;
import com.dortalor.app.translate_3.floating.PermissionCaptureActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();
    private boolean injected;
    /**
     * Declared volatile so the double-checked read in componentManager() sees a fully built
     * manager from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseHiltActivity() {
        super();
        injected = false;
        // Injection runs once the context is available, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids taking the lock after the first call, and the second check
        // under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply a different manager; it runs at most once, under the
     * lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls no-ops, so the component injects this activity only once.
        if (!injected) {
            injected = true;
            ((PermissionCaptureActivity_GeneratedInjector) generatedComponent()).injectPermissionCaptureActivity((PermissionCaptureActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid; a valid holder is
            // left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a GeneratedComponentManager, so this
        // guard skips clearing in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
