package com.dortalor.app.translate_3.presentation.translator.file.result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateFileResultViewModel_Factory implements Factory<TranslateFileResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps the provider, so each get() builds a new ViewModel with a freshly provided
   * SavedStateHandle.
   */
  public TranslateFileResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TranslateFileResultViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static TranslateFileResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TranslateFileResultViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Constructs the ViewModel directly from a handle, with no provider involved.
   */
  public static TranslateFileResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TranslateFileResultViewModel(savedStateHandle);
  }
}
