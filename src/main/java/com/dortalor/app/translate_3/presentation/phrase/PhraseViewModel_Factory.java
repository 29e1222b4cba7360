/*
 * Builds PhraseViewModel instances for Dagger from four dependencies: a PreferenceFlagStore, a
 * NormalTranslateUseCase, a SharePreferenceProvider and a CoroutineDispatcher. get resolves every
 * provider at call time and passes the results to newInstance. Each get call therefore yields a
 * new view model, while the dependencies follow their own scopes.
 */
package com.dortalor.app.translate_3.presentation.phrase;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves the view model unscoped in this factory. The recorded qualifier is
 * carried by one of the constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class PhraseViewModel_Factory implements Factory<PhraseViewModel> {
  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers only. No dependency is created until get is called.
   */
  public PhraseViewModel_Factory(Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.processAppSessionProvider = processAppSessionProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhraseViewModel get() {
    // Arguments are read in the PhraseViewModel constructor's order. Each provider is asked only
    // when a view model is actually requested.
    return newInstance(processAppSessionProvider.get(), normalTranslateUseCaseProvider.get(), sharePreferenceProvider.get(), ioDispatcherProvider.get());
  }

  public static PhraseViewModel_Factory create(
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhraseViewModel_Factory(processAppSessionProvider, normalTranslateUseCaseProvider, sharePreferenceProvider, ioDispatcherProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static PhraseViewModel newInstance(PreferenceFlagStore processAppSession,
      NormalTranslateUseCase normalTranslateUseCase, SharePreferenceProvider sharePreferenceProvider,
      CoroutineDispatcher ioDispatcher) {
    return new PhraseViewModel(processAppSession, normalTranslateUseCase, sharePreferenceProvider, ioDispatcher);
  }
}
