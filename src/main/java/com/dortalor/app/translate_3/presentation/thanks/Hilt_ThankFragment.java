/*
 * Wires Hilt dependency injection into ThankFragment on top of BaseFragment. On attach it builds a
 * context wrapper bound to this fragment's component, then runs member injection through
 * ThankFragment_GeneratedInjector. A component manager is created lazily and shared by
 * generatedComponent, inject and the view-model factory, so all of them reach the same component.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route the host's context,
 * inflater and factory through Hilt. Attach has to happen before componentContext holds a value.
 */
package com.dortalor.app.translate_3.presentation.thanks;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThankFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach, then reused for the fragment's lifetime and returned by
     * getContext instead of the raw host context.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment componentContext is built. When true,
     * getContext keeps returning the wrapper even after the host context has gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps member injection to a single run per
     * instance.
     */
    private boolean injected = false;

    public Hilt_ThankFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each creating one.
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
        // Before attach the host context is null, so null is returned unless the fix was disabled.
        // Example: after detach with disableGetContextFix false the result is null; with it true,
        // the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models requested from this fragment can be
        // built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a re-entrant call during injection does not
        // inject twice.
        if (!this.injected) {
            this.injected = true;
            ((ThankFragment_GeneratedInjector) generatedComponent()).injectThankFragment((ThankFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is only captured when the wrapper is first created; later attaches reuse
            // both values.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to the activity now attaching. If the
        // fragment was kept and reattached elsewhere, checkState throws instead of letting it keep
        // a stale context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection because injection resolves through the
        // fragment's component.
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
        // Clones the inflater over a wrapper bound to this fragment, so views inflated for it can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
