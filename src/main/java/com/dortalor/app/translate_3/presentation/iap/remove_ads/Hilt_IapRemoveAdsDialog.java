/*
 * Base for IapRemoveAdsDialog that gives the dialog a Hilt FragmentComponent and injects it on
 * attach. componentManager() creates one FragmentComponentManager lazily under a lock, and
 * generatedComponent() and inject() go through it. Both onAttach overloads build the wrapped
 * context with ensureContextWrapper() before calling inject(). getContext() and
 * onGetLayoutInflater() expose that wrapped context so inflated views and lookups reach the
 * component, and view models come from Hilt's fragment factory.
 */
package com.dortalor.app.translate_3.presentation.iap.remove_ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link IapRemoveAdsDialog} and wraps its context.
 */
public abstract class Hilt_IapRemoveAdsDialog<B extends ViewBinding> extends BaseAlertDialog<B> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and then reused; null before that.
   */
  private ContextWrapper componentContext;

  /**
   * Set once with the wrapper; when false, getContext() returns null while the fragment has no
   * base context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null test in componentManager() sees a fully assigned manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per instance, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second test inside the lock stops two threads from each creating
    // a manager.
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
  public Context getContext() {
    // Before attach or after detach the base context is null, and unless the fix is disabled the
    // method returns null rather than wrap a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models such as IapRemoveAdsViewModel are created
    // through the component, with the default as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((IapRemoveAdsDialog_GeneratedInjector) generatedComponent()).injectIapRemoveAdsDialog((IapRemoveAdsDialog) UnsafeCasts.<IapRemoveAdsDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Checked before ensureContextWrapper(): on a first attach the wrapper is null and the check
    // passes, while a later attach to a different activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater oldLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated by the dialog can reach
    // the component.
    return oldLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(oldLayoutInflater, this));
  }
}
