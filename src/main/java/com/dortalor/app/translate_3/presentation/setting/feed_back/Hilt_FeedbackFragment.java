/*
 * Base class for FeedbackFragment that wires it into Hilt's fragment component and passes the
 * binding inflater up to BaseFragment. On attach it wraps the host context first and then injects
 * the fragment once. The component manager is created lazily under a lock and owns the component
 * that injection and the wrapped context both depend on. getContext, the default view model
 * factory and the layout inflater are all routed through this wiring.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the base context, built on the first attach and returned by getContext from
   * then on.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the base context when the wrapper is built; while false, getContext returns null
   * once the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked null test in componentManager cannot see a partly built
   * manager from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  public Hilt_FeedbackFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, the base context is null and this returns null. If the flag
    // disabled the check, the earlier wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-bound view models, such as FeedbackViewModel, are built
    // from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so the second onAttach overload, or any later attach,
      // skips injection. This also holds if injection threw.
      injected = true;
      ((FeedbackFragment_GeneratedInjector) this.generatedComponent()).injectFeedbackFragment(UnsafeCasts.<FeedbackFragment>unsafeCast(this));
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Built only once, so later attaches keep the first wrapper. For this reason
      // onAttach(Activity) checks that the activity has not changed.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects reattaching to a different activity, because the existing wrapper and the injected
    // fields belong to the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Must follow initContextWrapper: injection reads the component, and that component is tied to
    // the wrapped host.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt-aware context wrapper, so views inflated for this fragment
    // can reach the fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
