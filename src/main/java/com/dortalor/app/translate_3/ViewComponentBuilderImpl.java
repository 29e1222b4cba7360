/*
 * Builds a view-level Hilt component in two steps: view() records the required View, then build()
 * checks that it was set and creates a ViewComponent2 from the stored singleton component.
 */
package com.dortalor.app.translate_3;

import android.view.View;

import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;
import com.dortalor.android.datasourceadapter.component.ViewComponent2;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for ViewComponent */
public final class ViewComponentBuilderImpl implements TranslateApplication_HiltComponents$ViewC.Builder {
    public final SingletonComponent2 singletonComponent;

  public View view;

  public ViewComponentBuilderImpl(SingletonComponent2 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // Rejects null at once, so a null view fails here rather than later in build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws if view() was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponent2(singletonComponent);
  }
}
