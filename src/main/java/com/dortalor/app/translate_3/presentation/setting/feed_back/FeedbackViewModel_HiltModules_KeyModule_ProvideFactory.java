/*
 * Wraps KeyModule.provide() as a Boolean factory for the key-set entry. create() hands back a
 * shared instance held in ProvideFactoryInstances instead of allocating a new factory.
 */
package com.dortalor.app.translate_3.presentation.setting.feed_back;

import com.dortalor.android.datasourceadapter.factory.ProvideFactoryInstances;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() to fit Factory<Boolean>.
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryInstances.feedbackViewModelKeyProvideFactory;
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }
}
