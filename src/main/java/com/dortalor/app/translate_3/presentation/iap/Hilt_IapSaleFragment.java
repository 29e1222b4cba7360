/*
 * Base for IapSaleFragment that binds the fragment to a Hilt fragment component. When attached it
 * wraps the host context and injects the fragment once via IapSaleFragment_GeneratedInjector; the
 * component manager both depend on is built lazily at first use. The wrapped context is returned
 * by getContext and used by the layout inflater, and view models are obtained from a factory that
 * can reach Hilt bindings. The two onAttach overloads share injected and componentContext, so the
 * first attach does the work for both.
 */
package com.dortalor.app.translate_3.presentation.iap;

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

public abstract class Hilt_IapSaleFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach from the host context and retained after detach, hence the
     * super.getContext check in getContext.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so a manager published under the double-checked lock is seen fully built by other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Fixed at the moment componentContext is built, from the same host context.
     */
    private boolean disableGetContextFix;
    /**
     * Ensures the fragment's fields are injected at most once, whichever onAttach overload runs.
     */
    private boolean injected;

    /**
     * The raw function goes to BaseFragment unchanged; the lock must exist before componentManager
     * is first called.
     */
    public Hilt_IapSaleFragment(Function3 fragmentConfig) {
        super(fragmentConfig);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check is the fast path; the locked recheck prevents a second manager when
        // two threads race.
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
     * Non-final so a subclass can substitute its own manager; componentManager calls it no more
     * than once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Detached fragments report no context unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Example: while attached the wrapper is returned; after detach this gives null,
            // unless the flag captured at attach was true, in which case the first attach's
            // wrapper is returned.
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-registered view models are built from the component
        // and the rest fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag goes up before the call, so re-entry during injection is a no-op and a failed
        // injection is not repeated.
        this.injected = true;
        ((IapSaleFragment_GeneratedInjector) generatedComponent()).injectIapSaleFragment((IapSaleFragment) UnsafeCasts.unsafeCast(this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads the host context; both fields are filled only on the first call with no
            // wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws with this message when a repeated attach supplies an activity other than the one
        // behind the stored wrapper.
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflates through a wrapped context so the fragment's views can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
