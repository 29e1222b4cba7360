/*
 * Supplies KeyModule's key-set marker. get and provide always return true from KeyModule.provide.
 * create hands back a shared instance from SelectHistoryProviders instead of constructing a new
 * factory.
 */
package com.dortalor.app.translate_3.presentation.select_history;

import com.dortalor.android.datasourceadapter.selecthistory.SelectHistoryProviders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean on each call.
    return provide();
  }

  // Shared factory instance held by another class
  public static SelectHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectHistoryProviders.selectHistoryViewModelFactory;
  }

  public static boolean provide() {
    return SelectHistoryViewModel_HiltModules.KeyModule.provide();
  }
}
