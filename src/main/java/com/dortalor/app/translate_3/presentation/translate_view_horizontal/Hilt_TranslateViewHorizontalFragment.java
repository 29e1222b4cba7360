/*
 * Gives TranslateViewHorizontalFragment its Hilt injection support on top of BaseFragment. The
 * first attach creates a context wrapper tied to this fragment's component and then injects fields
 * through TranslateViewHorizontalFragment_GeneratedInjector. The lazily built component manager is
 * the one source for generatedComponent, inject and the view-model factory. Context, layout
 * inflater and default view-model factory are all passed through Hilt wrappers, so views and view
 * models created later resolve against the same component.
 */
package com.dortalor.app.translate_3.presentation.translate_view_horizontal;

import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TranslateViewHorizontalFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until attach. After that, getContext returns it in place of the host context.
     */
    private ContextWrapper componentContext;
    /**
     * Captured alongside componentContext. When true, getContext keeps answering with the wrapper
     * even once super.getContext() is null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, so a manager assigned under the lock is seen fully constructed by readers outside
     * it.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection, since both onAttach overloads end by calling inject.
     */
    private boolean injected = false;

    /**
     * The wildcard bounds let the inflate function take wider parameter types or return a narrower
     * binding than VB.
     */
    public Hilt_TranslateViewHorizontalFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check is repeated inside the lock so two threads arriving together still produce one
        // manager.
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
        // With no host context yet, null is returned unless the fix is disabled. Once the wrapper
        // exists and the fix is disabled, the wrapper is returned even when the host context is
        // null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt with the framework factory as fallback, so Hilt view models resolve
        // when requested from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set first, so the injector body runs at most once per instance.
            this.injected = true;
            ((TranslateViewHorizontalFragment_GeneratedInjector) generatedComponent()).injectTranslateViewHorizontalFragment((TranslateViewHorizontalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored only once, together with the wrapper; reattaching does not refresh it.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper pointing at a different activity means the fragment outlived its
        // host. checkState then throws rather than keeping the old context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creating the wrapper must come before inject, which looks up the fragment's component.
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
        // The returned inflater uses a wrapper bound to this fragment, so inflated views can find
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
