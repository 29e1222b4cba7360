/*
 * Supplies the Boolean entry for ConversationViewModel in Hilt's ViewModel key set. get() and the
 * static provide() both return KeyModule.provide(), which always yields true, and the factory
 * keeps no state of its own.
 */
package com.dortalor.app.translate_3.presentation.conversation;

import com.dortalor.android.datasourceadapter.conversation.ConversationFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared factory instance.
  public static ConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ConversationFactories.factory;
  }

  public static boolean provide() {
    return ConversationViewModel_HiltModules.KeyModule.provide();
  }
}
