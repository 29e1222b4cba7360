/*
 * Base class for ToneAiDialog that connects the bottom sheet to Hilt's fragment component and
 * passes the binding inflater up to BaseBottomSheetDialog. Attaching wraps the host context and
 * then runs field injection once. The lazily created component manager supplies the component that
 * the injector cast and the context wrapper both use. Context lookup, the view model factory and
 * layout inflation are redirected through that component.
 */
package com.dortalor.app.translate_3.presentation.setting.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ToneAiDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the dialog's base context; it is created once and then reused for every
   * getContext call.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  /**
   * Volatile is needed because componentManager reads this field outside the lock before deciding
   * whether to create it.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ToneAiDialog(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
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
    // Returns null while no base context exists, unless the flag disabled that check; in that case
    // the earlier wrapper is returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt so bound view models get their dependencies from the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured only alongside the first wrapper and is never refreshed later.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so both onAttach overloads, or repeated attaches, inject at most
      // once per instance.
      injected = true;
      ((ToneAiDialog_GeneratedInjector) this.generatedComponent()).injectToneAiDialog(UnsafeCasts.<ToneAiDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper and the injected fields belong to the first activity, so attaching to a
    // different one fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs after the wrapper exists, because the component it reads is bound to the
    // wrapped host.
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
    // Gives inflated views a context wrapper tied to this dialog's component instead of the bare
    // activity context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
