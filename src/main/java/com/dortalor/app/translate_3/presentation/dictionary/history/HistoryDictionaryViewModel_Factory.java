/*
 * Dagger factory for HistoryDictionaryViewModel that holds providers for its two constructor
 * arguments. get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor, so every get call returns a new view model.
 */
package com.dortalor.app.translate_3.presentation.dictionary.history;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryDictionaryViewModel_Factory implements Factory<HistoryDictionaryViewModel> {
  /**
   * Queried on every get call. Whether the same use case comes back each time depends on how its
   * binding is scoped.
   */
  private final Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HistoryDictionaryViewModel_Factory(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getAllHistoryDictionaryUseCaseProvider = getAllHistoryDictionaryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HistoryDictionaryViewModel get() {
    // Arguments are fetched in constructor order: the use case first, then the saved-state handle.
    return newInstance(getAllHistoryDictionaryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry for generated component code. It only stores the providers and builds no view
   * model yet.
   */
  public static HistoryDictionaryViewModel_Factory create(
      Provider<GetAllHistoryDictionaryUseCase> getAllHistoryDictionaryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HistoryDictionaryViewModel_Factory(getAllHistoryDictionaryUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready values without going through the providers.
   */
  public static HistoryDictionaryViewModel newInstance(
      GetAllHistoryDictionaryUseCase getAllHistoryDictionaryUseCase,
      SavedStateHandle savedStateHandle) {
    return new HistoryDictionaryViewModel(getAllHistoryDictionaryUseCase, savedStateHandle);
  }
}
