/*
 * Provides Hilt injection plumbing for BackgroundProcessTextActivity: a lazily created component
 * manager, a one-time injection step, a Hilt-aware view-model factory and lifecycle handling for
 * the saved-state holder. The component manager is built at most once and shared by
 * generatedComponent, inject and onCreate, and the holder fetched in onCreate is cleared in
 * onDestroy.
 */
package com.dortalor.android.datasourceadapter.background;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.dortalor.android.datasourceadapter.activity.ContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity;
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BackgroundProcessTextActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published by one thread is seen fully built by another thread
     * reading it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BackgroundProcessTextActivityBase() {
        // The listener runs once a context is available, early in the activity's creation.
        addOnContextAvailableListener(new ContextAvailableListener((BackgroundProcessTextActivity) this, 2));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips synchronization after the first
        // creation, and the second check inside the lock stops two threads that both saw null from
        // building two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models can be created while other
        // view models fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls harmless, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((BackgroundProcessTextActivity_GeneratedInjector) generatedComponent()).injectBackgroundProcessTextActivity((BackgroundProcessTextActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default view-model creation extras, so saved-state
            // handles can later be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
