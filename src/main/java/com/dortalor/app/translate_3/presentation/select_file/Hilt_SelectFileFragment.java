/*
 * Base class that hooks the select-file fragment into Hilt's fragment component. Each onAttach
 * overload makes one context wrapper tied to the fragment, then injects once through
 * SelectFileFragment_GeneratedInjector, which is cast from the lazily built component. getContext
 * returns that wrapper. The inflater is cloned with a fragment-bound wrapper, and the default
 * ViewModel factory is routed through Hilt.
 */
package com.dortalor.app.translate_3.presentation.select_file;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that wires the fragment component and injects {@link SelectFileFragment}.
 */
public abstract class Hilt_SelectFileFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Made once on first attach and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in componentManager sees a manager completely built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run even if onAttach is called more than once.
     */
    private boolean injected = false;
    /**
     * Taken from FragmentGetContextFix together with the wrapper. When true, getContext returns
     * the wrapper even after the host context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Takes a raw Function3 and passes it straight to BaseFragment, so the inflate function's
     * parameter types are not checked here.
     */
    public Hilt_SelectFileFragment(Function3 inflater) {
        super(inflater);
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is only taken while the manager is still missing; the second check stops two
        // threads from both creating it.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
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

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without an attached context, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, and Hilt builds view models
        // registered in its view-model map.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector runs, so a nested call during injection returns at once.
            this.injected = true;
            ((SelectFileFragment_GeneratedInjector)this.generatedComponent()).injectSelectFileFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both calls read the raw host context, so this only works after super.onAttach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; a different one fails
        // this check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes before injection so injected code sees the wrapped context.
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload does not compare an existing wrapper with the new context.
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get a context bound to this fragment and its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
