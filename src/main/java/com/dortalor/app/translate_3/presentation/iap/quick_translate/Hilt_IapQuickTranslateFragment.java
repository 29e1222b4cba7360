/*
 * Base fragment that hooks Hilt injection into the BaseFragment lifecycle for
 * IapQuickTranslateFragment. The first attach creates a context wrapper tied to this fragment and
 * injects once through a lazily built fragment component. The wrapped context is what getContext
 * and the layout inflater expose, and Hilt's default factories create its ViewModels.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_IapQuickTranslateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Assigned at most once by componentManager; volatile so a thread passing the unlocked null
     * check never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays null until the first attach and is not reassigned afterwards, so the instance keeps
     * the wrapper of its first host.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_IapQuickTranslateFragment(Function3 fragmentConfig) {
        super(fragmentConfig);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // prevents two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null and null is returned unless the flag turns
        // this off; after attach the same wrapper is returned every time.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with the given message if a wrapper was already made for another activity, which
        // means this instance is being attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so views inflated through
        // it can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        // A single attach can run both onAttach overloads, and this flag ensures the fragment is
        // injected only the first time.
        if (!injected) {
            injected = true;
            ((IapQuickTranslateFragment_GeneratedInjector) generatedComponent()).injectIapQuickTranslateFragment((IapQuickTranslateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
