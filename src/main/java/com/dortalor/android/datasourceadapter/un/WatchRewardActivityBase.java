/*
 * Hilt base for WatchRewardActivity. It owns the activity's component manager, performs member
 * injection at most once, and routes default ViewModel creation through Hilt's activity factory.
 * It also ties the saved state handle holder to the activity's create and destroy calls. The
 * component manager is created on first use and shared by generatedComponent and onCreate. The
 * constructor casts this to WatchRewardActivity, so building any other subclass throws
 * ClassCastException.
 */
package com.dortalor.android.datasourceadapter.un;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import com.dortalor.android.datasourceadapter.activity.ContextAvailableListener;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WatchRewardActivityBase
    extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager after the
     * first call without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that a second call does nothing.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public WatchRewardActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener((WatchRewardActivity) this, 4));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so two racing threads still create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps AppCompatActivity's default factory so ViewModels requested without an explicit
        // factory go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WatchRewardActivity_GeneratedInjector) generatedComponent()).injectWatchRewardActivity(
                UnsafeCasts.<WatchRewardActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a Hilt component manager; otherwise
        // it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            boolean invalid = holder.isInvalid();
            // An invalid holder is given the activity's default creation extras so that
            // saved-state handles can be built from them.
            if (invalid) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            SavedStateHandleHolder holder = savedStateHandleHolder;
            holder.clear();
        }
    }
}
