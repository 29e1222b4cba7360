/*
 * Builds a view-model Hilt component. Both savedStateHandle() and viewModelLifecycle() must be
 * called, in either order, before build(). build() checks each one and then creates a
 * ViewModelComponent2 from the two parent components given to the constructor and the saved-state
 * handle.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;
import com.dortalor.android.datasourceadapter.component.ViewModelComponent2;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for ViewModelComponent */
public final class ViewModelComponentBuilderImpl
    implements TranslateApplication_HiltComponents$ViewModelC.Builder {
    public final SingletonComponent2 singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(SingletonComponent2 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Each setter returns this for chaining and rejects null immediately, so a null argument fails
    // at the setter rather than in build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // The checks run in this order, so if neither setter was called the error names
    // SavedStateHandle first.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponent2(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
