/*
 * Base class that hooks the select-feature fragment into Hilt's fragment component before its own
 * code runs. On either onAttach overload it creates one context wrapper tied to the fragment and
 * then injects once. Injection goes through SelectFeatureFragment_GeneratedInjector, obtained by
 * casting the lazily built component. getContext and the layout inflater both hand out wrappers,
 * so lookups and inflated views see the fragment component. The default ViewModel factory is
 * routed through Hilt as well.
 */
package com.dortalor.app.translate_3.presentation.select_feature;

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

/**
 * Hilt base class that wires the fragment component and injects {@link SelectFeatureFragment}.
 */
public abstract class Hilt_SelectFeatureFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Created once on first attach and kept afterwards; getContext returns this instead of the raw
     * host context.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a second onAttach does not inject the fields again.
     */
    private boolean injected = false;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;

    public Hilt_SelectFeatureFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The only place a manager is created; a subclass can override
                    // createComponentManager to supply a different one.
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
        // Wraps the superclass factory so view models bound in Hilt's view-model map are built by
        // Hilt, with the original factory passed as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a nested call during injection does nothing.
            this.injected = true;
            ((SelectFeatureFragment_GeneratedInjector)this.generatedComponent()).injectSelectFeatureFragment(UnsafeCasts.unsafeCast(this));
        }

    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both values come from the raw host context, so this must run after super.onAttach
            // has attached it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // If a wrapper exists from an earlier attach, it must belong to the activity now passed
        // in; attaching to a different activity fails this state check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is made before injection so injected code already gets the wrapped context
        // from getContext.
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that an existing wrapper belongs
        // to the same activity.
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper tied to this fragment, so views inflated through it can reach
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
