/*
 * Base class for PhraseFragment that connects the fragment to a fragment-scoped Hilt component. On
 * attach it wraps the host context once, checks that the fragment is not re-attached to a
 * different activity, and then injects the fragment's fields through
 * PhraseFragment_GeneratedInjector at most once. getContext and onGetLayoutInflater hand out the
 * wrapped context. The component manager is created lazily behind a lock and reused by every later
 * caller.
 */
package com.dortalor.app.translate_3.presentation.phrase;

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

public abstract class Hilt_PhraseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It stays null until initComponentContext first runs and is
     * then reused for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the same host context when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the host context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Marked volatile so that the double-checked creation in componentManager gives other threads
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Keeps field injection to a single run, even though both onAttach overloads call inject and
     * both can run for one attach.
     */
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_PhraseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /**
     * Idempotent: only a call that finds componentContext null builds the wrapper and reads the
     * flag. Later calls change nothing, even if the host context has changed since.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the host context is null. Unless the fix is disabled, this reports null
        // like a plain fragment instead of handing out the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt as a fallback, so view models Hilt knows are built
        // from the component and the rest go to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity stays true on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one attaching. Only a re-attach to a different activity fails
        // the check below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach runs first, so the host is set before the wrapper is built and the fields
        // are injected.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper of itself, so views inflated for this fragment see
        // the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unsynchronized read skips the lock once the manager exists. The second check inside
        // the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so a second call from the other onAttach overload or a
        // later re-attach returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((PhraseFragment_GeneratedInjector) generatedComponent()).injectPhraseFragment((PhraseFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
