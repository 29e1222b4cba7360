/*
 * Connects the fragment to Hilt's fragment component. On attach it wraps the host context, then
 * injects the fragment's fields once by casting the component to the
 * QuickTranslateFragment_GeneratedInjector entry point. The component manager is built lazily and
 * shared across threads. getContext and onGetLayoutInflater hand out wrapped contexts so lookups
 * and inflated views resolve against the component. The context must be wrapped before inject
 * runs.
 */
package com.dortalor.app.translate_3.presentation.quick_translate;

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

/** Generated Hilt fragment base class. */
public abstract class Hilt_QuickTranslateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext from the host context and kept for the fragment's life; it
   * stays null until the first attach or the first getContext call with a host present.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked first null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_QuickTranslateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {    if (componentManager == null) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a manager.
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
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
    // Once detached (super context null) with the fix enabled, this returns null like a plain
    // fragment instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, so view models registered with Hilt come
    // from the component and the rest fall back to it.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failing injection is not retried on the next call.
      injected = true;
      ((QuickTranslateFragment_GeneratedInjector) generatedComponent()).injectQuickTranslateFragment((QuickTranslateFragment) UnsafeCasts.<QuickTranslateFragment>unsafeCast(this));
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext rather than getContext, which would call back into this method while
      // the wrapper is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must find the same activity behind the existing wrapper; a different one
    // fails with IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject because the component is reached through the attached
    // host.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapper so views inflated for this fragment get a context
    // tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
