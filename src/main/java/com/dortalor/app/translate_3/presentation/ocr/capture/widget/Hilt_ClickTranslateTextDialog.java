/*
 * Base of ClickTranslateTextDialog that ties the dialog to Hilt's fragment component. Either
 * onAttach overload wraps the host context once and then injects fields through the
 * ClickTranslateTextDialog_GeneratedInjector entry point, at most once per instance. The component
 * manager is created lazily and serves generatedComponent. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups and inflated views see this fragment's component. View
 * models requested without an explicit factory go through Hilt's fragment factory.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture.widget;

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

public abstract class Hilt_ClickTranslateTextDialog<B extends ViewBinding> extends BaseAlertDialog<B> implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link FragmentComponentManager}. Read it through {@link #componentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards lazy creation in componentManager; a dedicated object keeps this lock apart from any
   * locking on the dialog itself.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the entry-point call in inject, so a second attach, or both onAttach overloads
   * running, does not inject twice.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked first read skip the lock once
    // the manager exists, and the second check stops two threads that both saw null from creating
    // two managers.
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
   * Creates the component manager. Called lazily from {@link #componentManager()}.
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
    // After the base context is gone, this returns null like a plain fragment unless the flag read
    // at wrapping time disables that behaviour; in that case the wrapper cached at attach keeps
    // being returned. Before any attach the flag is still false, so a null base context yields
    // null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so classes registered as Hilt view models are built by Hilt, with
    // the default factory as the fallback for other classes.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the base context once and reads whether the get-context fix is disabled.
   */
  public final void ensureComponentContext() {
    // Runs the wrapping only once; the flag is read from the same base context, so both values
    // describe the first attached host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ClickTranslateTextDialog_GeneratedInjector) generatedComponent()).injectClickTranslateTextDialog(UnsafeCasts.<ClickTranslateTextDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when a wrapper already exists for a different activity, which happens if the same
    // dialog instance is attached to a new host; a first attach passes because the wrapper is
    // still null.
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
    // Clones the inflater onto a wrapper carrying this fragment, so views inflated through it can
    // reach this fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
