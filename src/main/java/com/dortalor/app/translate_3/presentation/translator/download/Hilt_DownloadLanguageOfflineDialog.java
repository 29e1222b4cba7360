/*
 * Base class that connects the DownloadLanguageOfflineDialog bottom sheet to a Hilt fragment
 * component. On attach it wraps the host context once, then injects the dialog through
 * DownloadLanguageOfflineDialog_GeneratedInjector. The component manager behind this is created
 * lazily. getContext, the layout inflater and the default view model factory all go through Hilt
 * wrappers, so views and view models created from this fragment resolve to its component.
 */
package com.dortalor.app.translate_3.presentation.translator.download;

import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadLanguageOfflineDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * This is the component manager that does the actual work.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the lazy creation of {@link #componentManager}.
   */
  private Object componentManagerLock;

  /**
   * The fragment's context wrapped by {@link FragmentComponentManager}.
   */
  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is first built. While it is false, getContext
   * returns null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Whether or not this Fragment has been injected.
   */
  private boolean injected;

  public Hilt_DownloadLanguageOfflineDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock, and the second
    // null check stops two threads from both creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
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
    // Before the first attach, disableGetContextFix is still false, so an unattached fragment
    // reports null. After detach the same null is returned, unless the fix is disabled, in which
    // case the cached wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * @return The Hilt factory wrapping the default ViewModel factory of this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory so that view models registered with Hilt are built
    // from the component, while others fall back to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // The wrapper is built only once and later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so repeated onAttach calls inject only on the first.
    if (!injected) {
      injected = true;
      ((DownloadLanguageOfflineDialog_GeneratedInjector) generatedComponent()).injectDownloadLanguageOfflineDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // This fails fast when a cached wrapper belongs to a different activity than the new one. The
    // first attach passes because no wrapper exists yet.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initComponentContext();
    // Runs the same setup as the Activity overload, but without the activity check.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper around the parent inflater gives views inflated here a context that
    // resolves to this fragment's component.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
