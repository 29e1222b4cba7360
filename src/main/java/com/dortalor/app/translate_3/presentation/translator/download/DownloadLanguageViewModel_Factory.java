/*
 * Builds DownloadLanguageViewModel instances for Dagger. The constructor and create only store
 * five providers. Each get call asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values. Nothing is cached here, so whether two get calls share dependencies depends
 * on how each provider is scoped.
 */
package com.dortalor.app.translate_3.presentation.translator.download;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class DownloadLanguageViewModel_Factory implements Factory<DownloadLanguageViewModel> {
  private final Provider<LanguageUseCases> languageUseCasesProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventChannel> eventChannelProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the view model's ioDispatcher argument;
   * AppDispatcher, in the qualifier metadata above, is the only qualifier this factory uses.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadLanguageViewModel_Factory(Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.languageUseCasesProvider = languageUseCasesProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadLanguageViewModel get() {
    // The arguments must follow newInstance's parameter order: use cases, preferences, saved
    // state, event channel, then dispatcher. Each call builds a new view model.
    return newInstance(languageUseCasesProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), eventChannelProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadLanguageViewModel_Factory create(
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps the providers without resolving them; no provider is called until get.
    return new DownloadLanguageViewModel_Factory(languageUseCasesProvider, sharePreferenceProvider, savedStateHandleProvider, eventChannelProvider, ioDispatcherProvider);
  }

  public static DownloadLanguageViewModel newInstance(LanguageUseCases languageUseCases,
      SharePreferenceProvider sharePreference, SavedStateHandle savedStateHandle,
      EventChannel eventChannel, CoroutineDispatcher ioDispatcher) {
    return new DownloadLanguageViewModel(languageUseCases, sharePreference, savedStateHandle, eventChannel, ioDispatcher);
  }
}
