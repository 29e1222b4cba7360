/*
 * Factory for the KeySet entry of PhraseDetailViewModel. get() delegates to provide(), which
 * returns KeyModule.provide(), so it always yields true boxed as a Boolean.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail;

import com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in PhraseDetailViewModelFactoryHolder.viewModelFactory instead of
    // constructing a new one.
    return PhraseDetailViewModelFactoryHolder.viewModelFactory;
  }

  public static boolean provide() {
    return PhraseDetailViewModel_HiltModules.KeyModule.provide();
  }
}
