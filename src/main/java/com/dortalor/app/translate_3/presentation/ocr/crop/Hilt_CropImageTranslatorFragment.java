/*
 * Base of CropImageTranslatorFragment that connects it to Hilt's fragment component while passing
 * the binding inflater on to BaseFragment. Either onAttach overload wraps the host context once
 * and then injects fields through CropImageTranslatorFragment_GeneratedInjector, at most once per
 * instance. The component manager is created lazily behind a lock. getContext and
 * onGetLayoutInflater expose the wrapped context. View model lookups without an explicit factory
 * go through Hilt's fragment factory.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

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

public abstract class Hilt_CropImageTranslatorFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * The cached {@link FragmentComponentManager}. Read it through {@link #componentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only by componentManager, so creating the manager does not contend with other
   * synchronization on the fragment.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Flipped before the entry-point call, so repeated attaches and the pair of onAttach overloads
   * inject only once.
   */
  private boolean injected = false;

  /**
   * Forwards the view binding inflater unchanged; this class adds nothing to BaseFragment's
   * construction.
   */
  public Hilt_CropImageTranslatorFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking after creation; the second, under the lock, stops a
    // racing thread from building a second manager. volatile makes the finished manager visible to
    // every thread.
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
    // Returns null after detach like a plain fragment, unless the flag captured during wrapping
    // disables that; then the wrapper from the earlier attach is returned. Before any attach the
    // flag still holds false, so a null base context gives null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes keyed as Hilt view models are created by Hilt's factory; the default factory handles
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the base context once and reads whether the get-context fix is disabled.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Wraps only once; the flag below reads the same base context, so a later host cannot change
      // either value on this instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Casts the component to the entry point and passes this instance as the concrete subclass;
    // the cast assumes this object is a CropImageTranslatorFragment.
    if (!injected) {
      injected = true;
      ((CropImageTranslatorFragment_GeneratedInjector) generatedComponent()).injectCropImageTranslatorFragment(UnsafeCasts.<CropImageTranslatorFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects attaching to a different activity once a wrapper exists; a first attach passes
    // because componentContext is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this runs no different-host check before wrapping and
    // injecting.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper of this fragment, so views inflated through it can reach the
    // fragment's component instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
