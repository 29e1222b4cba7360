/*
 * Connects the favorite fragment to Hilt's fragment component. A single FragmentComponentManager
 * is created lazily. A ContextWrapper is built from the host context on first need and returned by
 * getContext. The fragment's members are injected once on attach, after the wrapper exists. The
 * layout inflater is cloned around a wrapper as well, and view models come from Hilt's factory
 * with the inherited one as fallback.
 */
package com.dortalor.app.translate_3.presentation.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoriteFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    /**
     * Forwards the inflate function unchanged to BaseFragment.
     */
    public Hilt_FavoriteFragment(Function3 inflate) {
        super(inflate);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first null check skips the lock once the manager exists, and the
     * second check stops a duplicate manager when two threads race.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    /**
     * A second attach to a different activity fails the check, because the wrapper and component
     * from the first attach are kept for this instance.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    /**
     * With no base context, this returns null unless the fix is disabled. When the fix is
     * disabled, a wrapper from an earlier attach can still be returned.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the inflater around a wrapper of its own context, so inflated views see the
     * fragment's component context.
     */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    /**
     * Injects only once, even when both onAttach overloads run. A component without the entry
     * point, or an instance of another subclass, fails at the casts.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FavoriteFragment_GeneratedInjector injector = (FavoriteFragment_GeneratedInjector) this.generatedComponent();
            FavoriteFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectFavoriteFragment(fragment);
        }
    }

    /**
     * The wrapper and the flag are both taken from the host context of the first call and never
     * refreshed here.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
