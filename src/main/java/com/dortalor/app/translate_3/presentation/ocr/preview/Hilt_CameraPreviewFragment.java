/*
 * Gives CameraPreviewFragment its Hilt fragment component and runs field injection when the
 * fragment attaches. The component manager is created lazily under a lock. The context and layout
 * inflater handed out by the fragment are wrapped so that lookups made through them reach that
 * component. Both onAttach overloads first build the context wrapper, then call inject, which
 * fills the fragment's fields at most once per instance.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview;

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

public abstract class Hilt_CameraPreviewFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until ensureContextWrapper first runs and is reused after that. A later attach to
     * a different activity is therefore caught by the check in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked read in componentManager() sees a fully assigned reference written
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_CameraPreviewFragment(Function3 inflate) {
        super(inflate);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass may supply another manager. componentManager() calls it
     * only while no manager is stored yet.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment has no host context, null is returned unless the flag read in
        // ensureContextWrapper disables this behaviour. Otherwise the wrapper is built on demand
        // and returned instead of the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag is set before injection runs, so repeated attaches inject only once, and a
     * failure thrown during injection is not retried on the next attach.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CameraPreviewFragment_GeneratedInjector) generatedComponent()).injectCameraPreviewFragment((CameraPreviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects an attach to an activity other than the one the existing wrapper was built for.
        // That situation arises when a fragment instance outlives its host and is reattached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapped context, so views inflated for this fragment resolve
        // their context to one that can reach the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
