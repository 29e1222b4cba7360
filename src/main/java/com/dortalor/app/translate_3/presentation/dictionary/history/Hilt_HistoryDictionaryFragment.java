/*
 * Hooks the history dictionary fragment into Hilt's fragment component. It lazily builds one
 * FragmentComponentManager and wraps the host context in a ContextWrapper tied to that manager. It
 * injects the fragment's members once when the fragment attaches. Both onAttach overloads call
 * ensureComponentContext and then inject. The wrapper is what getContext returns and what the
 * layout inflater is cloned around. View models come from a Hilt factory that falls back to the
 * inherited default factory.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history;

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

public abstract class Hilt_HistoryDictionaryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager. It is
     * written at most once, and only while componentManagerLock is held.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set to true before the injector runs, so a later onAttach call on the same instance skips
     * injection. Nothing here resets it.
     */
    private boolean injected = false;
    /**
     * Built on the first ensureComponentContext call and kept from then on. getContext hands this
     * out instead of the raw host context.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext skips its
     * null check.
     */
    private boolean disableGetContextFix;

    public Hilt_HistoryDictionaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The outer null check avoids taking the lock after the first call.
     * The inner check stops two threads that both saw null from each building a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook that componentManager calls at most once per instance. The manager is built around this
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Rejects a second attach to a different activity. The check passes only when no wrapper
     * exists yet or the wrapper's activity is this one, because the wrapper from the first attach
     * is kept.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Returns null while the fragment has no base context, unless the fix is disabled. When the
     * fix is disabled, a wrapper built during an earlier attach is returned even after the base
     * context is gone. In every other case it returns the wrapper, building it on first use.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the inherited inflater around a wrapper of its own context, so views inflated for
     * this fragment see the component-aware context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    /**
     * Runs once per instance. It casts the generated component to the injector interface and casts
     * this object to the concrete fragment, so it relies on the instance really being a
     * HistoryDictionaryFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HistoryDictionaryFragment_GeneratedInjector) generatedComponent())
                    .injectHistoryDictionaryFragment(UnsafeCasts.<HistoryDictionaryFragment>unsafeCast(this));
        }
    }

    /**
     * Both values are captured from the current host context on the first call only. Later calls,
     * including after a reattach, leave them as they are.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
