/*
 * Builds the activity-retained component. The caller must supply a SavedStateHandleHolder before
 * build(), which then creates the component from the singleton parent given at construction.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.component.ActivityRetainedComponentImpl;
import com.dortalor.android.datasourceadapter.component.SingletonComponent2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements TranslateApplication_HiltComponents.ActivityRetainedC.Builder {
   public SavedStateHandleHolder savedStateHandleHolder;
   public final SingletonComponent2 singletonComponent;

   public ActivityRetainedComponentBuilderImpl(SingletonComponent2 singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called, since the
      // field starts null.
      Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(this.singletonComponent);
   }

   @Override
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // Null is rejected with NullPointerException at set time; returns this so calls can chain.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
   }
}
