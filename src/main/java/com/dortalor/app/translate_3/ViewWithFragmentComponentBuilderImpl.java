/*
 * Builds a view-with-fragment Hilt component: view() must first store a non-null View, otherwise
 * build() throws. When the check passes, build() returns a new ViewWithFragmentComponent2 made
 * without arguments.
 */
package com.dortalor.app.translate_3;

import android.view.View;

import com.dortalor.android.datasourceadapter.component.ViewWithFragmentComponent2;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builder for ViewWithFragmentComponent */
public final class ViewWithFragmentComponentBuilderImpl implements TranslateApplication_HiltComponents$ViewWithFragmentC.Builder {
  public View view;

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponent2();
  }
}
