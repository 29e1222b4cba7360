/*
 * Connects a fragment to Hilt dependency injection. On attach it wraps the host context, gets the
 * fragment component through a lazily created FragmentComponentManager, and injects the subclass's
 * fields once. The wrapped context is kept in componentContext and returned by getContext.
 * onGetLayoutInflater and getDefaultViewModelProviderFactory send view inflation and ViewModel
 * creation through the same manager. getContext also calls initComponentContext, so whichever of
 * getContext or onAttach runs first builds the wrapper.
 */
package com.dortalor.app.translate_3.presentation.home.v2;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;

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

public abstract class Hilt_NewHome2Fragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Read once in initComponentContext and false until then, so getContext returns null whenever
     * the superclass has no context before the wrapper exists.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, because both onAttach overloads call it and only the first call should reach
     * the injector.
     */
    private boolean injected = false;

    public Hilt_NewHome2Fragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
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
        // Example: after detach, super.getContext() is null. With the fix enabled this returns
        // null, and with it disabled it falls through and returns the cached wrapper.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a failed injection is not retried on a
            // later attach.
            injected = true;
            ((NewHome2Fragment_GeneratedInjector) generatedComponent()).injectNewHome2Fragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initComponentContext() {
        // The wrapper and the flag are set together and only once, so later attaches keep the
        // first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone holds a wrapper tied to this fragment, so views inflated through it see that
        // context instead of the plain inflater's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise this
        // fails with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
