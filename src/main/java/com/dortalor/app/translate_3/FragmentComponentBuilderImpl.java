/*
 * Collects the fragment a fragment component is for, then builds that component from the fragment
 * plus the singleton, activity-retained and activity parents fixed at construction.
 */
package com.dortalor.app.translate_3;

import androidx.fragment.app.Fragment;

import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.FragmentComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements TranslateApplication_HiltComponents.FragmentC.Builder {
   public Fragment fragment;
   public final SingletonComponent2 singletonComponent;
   public final ActivityRetainedComponentImpl activityRetainedComponent;
   public final ActivityComponentImpl activityComponent;

   public FragmentComponentBuilderImpl(
      SingletonComponent2 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent
   ) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final FragmentComponent build() {
      // Calling build() before fragment(...) throws IllegalStateException. Later calls to build()
      // each create a new component for whichever fragment is currently set.
      Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
      return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
   }

   @Override
   public final FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException. A second call replaces the earlier fragment,
      // and this is returned for chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
   }
}
