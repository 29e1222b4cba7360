/*
 * Base class for HomeFragment that wires it into Hilt's fragment component. When the fragment
 * attaches, the host context is wrapped in a component-aware ContextWrapper, and the fragment's
 * fields are then injected once through HomeFragment_GeneratedInjector. The component manager is
 * built lazily and shared by generatedComponent, inject and the context wrapper. The wrapper must
 * exist before inject runs, and both getContext and onGetLayoutInflater expose wrapped contexts so
 * that views and callers resolve bindings from this fragment's component.
 */
package com.dortalor.app.translate_3.presentation.home;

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

public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread skipping the lock in componentManager sees a fully constructed
   * manager, not a partly published one.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_HomeFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
    super(inflate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps every call after the first free of locking; the second check inside
    // the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach, the host context is null, so this returns null. It only
    // returns the retained wrapper in that state when the flag read in ensureComponentContext says
    // the fix is disabled.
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

  public void inject() {
    // Guard so the fields are written once even if both onAttach overloads run for the same
    // attach, or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    // Built only on the first attach. Later calls keep the same wrapper, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // A reused fragment attached to a different activity would keep a wrapper bound to the old
    // one, so this throws IllegalStateException instead.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a component wrapper lets views inflated by this fragment reach the
    // fragment's component through their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
