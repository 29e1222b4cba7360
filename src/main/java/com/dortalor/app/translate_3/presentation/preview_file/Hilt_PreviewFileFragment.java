/*
 * Gives PreviewFileFragment a Hilt fragment component. On attach it wraps the host context in a
 * component-aware ContextWrapper and then runs field injection once, through the fragment
 * component cast to PreviewFileFragment_GeneratedInjector. The component manager is created lazily
 * under double-checked locking. The same wrapper backs getContext, and the layout inflater is
 * cloned with a component wrapper, so views built for this fragment can reach its component.
 * Default ViewModel creation is routed through Hilt's fragment factory.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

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

/**
 * Hilt base class that injects PreviewFileFragment when it is attached.
 */
public abstract class Hilt_PreviewFileFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the context the fragment had then, and kept afterwards, so
   * later attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the stored wrapper even after the base fragment's context becomes null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * volatile so the unlocked null check in componentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject so that if both onAttach overloads run for one attach, the fields are injected
   * only once.
   */
  private boolean injected = false;

  public Hilt_PreviewFileFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller creates the manager, and later calls return it
    // without taking the lock.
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
    // After detach the base context is null, so null is returned unless the fix flag is disabled,
    // in which case the wrapper from the first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a component wrapper lets views inflated for this fragment
    // resolve the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeated attach is accepted only for the same activity, because the stored wrapper keeps
    // pointing at the first activity's component.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PreviewFileFragment_GeneratedInjector) generatedComponent()).injectPreviewFileFragment(
          UnsafeCasts.<PreviewFileFragment>unsafeCast(this));
    }
  }

  public final void ensureComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; both stay fixed for the
    // fragment's lifetime.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt-bound view models are created through the component, while
    // other view models fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
