/*
 * Base class for DetailDictionaryFragment that connects it to Hilt. It creates a
 * FragmentComponentManager on first use and exposes its component. It wraps the host context so
 * lookups go through the component. Field injection happens once, on attach, through
 * DetailDictionaryFragment_GeneratedInjector. getContext, the layout inflater and the default view
 * model factory are all routed through the component, so view models and inflated views can obtain
 * injected dependencies. The view binding inflater is passed unchanged to BaseFragment.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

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

public abstract class Hilt_DetailDictionaryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lazy creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DetailDictionaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached, null is returned unless FragmentGetContextFix was found
    // disabled, in which case the wrapper from an earlier attach is returned instead.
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context only the first time the wrapper is created, so it
      // stays fixed for the fragment's lifetime.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only to the same activity; a wrapper left over from a different
    // activity fails this state check with the given message instead of reusing a stale component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are cloned around a component-aware wrapper so that views inflated by this
    // fragment can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Both onAttach overloads call inject, so the flag is set before injecting to make sure the
    // members injector runs only once per fragment instance.
    if (!injected) {
      injected = true;
      ((DetailDictionaryFragment_GeneratedInjector) this.generatedComponent()).injectDetailDictionaryFragment(UnsafeCasts.<DetailDictionaryFragment>unsafeCast(this));
    }
  }
}
