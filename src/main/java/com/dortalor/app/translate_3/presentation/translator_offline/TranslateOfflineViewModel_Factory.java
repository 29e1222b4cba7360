/*
 * Dagger factory that builds TranslateOfflineViewModel from seven providers. get takes one value
 * from each provider, in the constructor's parameter order, and passes them to newInstance, which
 * calls the constructor directly. The empty ScopeMetadata marks the binding unscoped, so each get
 * produces a new view model. The Context is bound under the ApplicationContext qualifier and the
 * dispatcher under AppDispatcher, as the class metadata lists them.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class TranslateOfflineViewModel_Factory implements Factory<TranslateOfflineViewModel> {
  // Qualified as ApplicationContext, so this supplies the application's context rather than an
  // activity's.
  private final Provider<Context> appContextProvider;

  private final Provider<LanguageUseCases> languageUseCasesProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // RemoteModelLanguageController has its own factory in this package, and that factory's metadata
  // marks it Singleton.
  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  public TranslateOfflineViewModel_Factory(Provider<Context> appContextProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.languageUseCasesProvider = languageUseCasesProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
  }

  @Override
  public TranslateOfflineViewModel get() {
    // Arguments are matched by position; all seven types differ, so a reordering that reached a
    // wrong slot would not compile.
    return newInstance(appContextProvider.get(), languageUseCasesProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), appSessionStateManagerProvider.get(), ioDispatcherProvider.get(), remoteModelLanguageControllerProvider.get());
  }

  // Only stores the providers; no dependency is created until get is called.
  public static TranslateOfflineViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<LanguageUseCases> languageUseCasesProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider) {
    return new TranslateOfflineViewModel_Factory(appContextProvider, languageUseCasesProvider, sharePreferenceProvider, savedStateHandleProvider, appSessionStateManagerProvider, ioDispatcherProvider, remoteModelLanguageControllerProvider);
  }

  public static TranslateOfflineViewModel newInstance(Context appContext,
      LanguageUseCases languageUseCases, SharePreferenceProvider sharePreferenceProvider,
      SavedStateHandle savedStateHandle, PreferenceFlagStore appSessionStateManager, CoroutineDispatcher ioDispatcher,
      RemoteModelLanguageController remoteModelLanguageController) {
    // Unscoped, so each call returns a new view model that shares only whatever its dependencies
    // share.
    return new TranslateOfflineViewModel(appContext, languageUseCases, sharePreferenceProvider, savedStateHandle, appSessionStateManager, ioDispatcher, remoteModelLanguageController);
  }
}
