/*
 * Builds TranslatorViewModel instances for the dependency graph. The factory holds twenty
 * providers and resolves none of them until get is called. get then asks each provider for a value
 * in constructor order and passes the values to newInstance, which calls the view model's
 * constructor. Nothing is cached, so every get call produces a new TranslatorViewModel. create and
 * the constructor are interchangeable ways to build the factory. newInstance lets callers that
 * already hold all twenty dependencies skip the providers entirely.
 */
package com.dortalor.app.translate_3.presentation.translator;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor;
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase;
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase;
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase;
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase;
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase;
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase;
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata marks this binding as unscoped; QualifierMetadata records the dispatcher
 * qualifier used by one of the parameters.
 */
@ScopeMetadata
@QualifierMetadata(
        "com.dortalor.app.translate_3.utils.AppDispatcher"
)
@DaggerGenerated
public final class TranslatorViewModel_Factory implements Factory<TranslatorViewModel> {
  /**
   * Each field is a Provider rather than a value, so dependencies are looked up on every get call
   * and can differ between view models when their bindings are unscoped.
   */
  private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  /**
   * A Provider of the SharePreferenceProvider type; its get returns the SharePreferenceProvider
   * object itself.
   */
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  /**
   * The name says add, but the type is FavoriteTranslateHolder, while the paired delete field
   * holds a FavoriteTranslateUseCase; wire them by type, not by name.
   */
  private final Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider;

  private final Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;

  private final Provider<AiTranslateUseCase> aiTranslateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed PreferenceFlagStore and handed to the view model as sessionStateManager.
   */
  private final Provider<PreferenceFlagStore> sessionStateManagerProvider;

  private final Provider<AiExampleUseCase> aiExampleUseCaseProvider;

  private final Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider;

  private final Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  /**
   * Typed LaunchCounter and handed to the constructor as adsStrategyController.
   */
  private final Provider<LaunchCounter> adsStrategyControllerProvider;

  private final Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider;

  private final Provider<TranslateNewUseCase> translateNewUseCaseProvider;

  private final Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider;

  /**
   * Stores the twenty providers in the order given; no provider is called here.
   */
  public TranslatorViewModel_Factory(
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<AiTranslateUseCase> aiTranslateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> sessionStateManagerProvider,
      Provider<AiExampleUseCase> aiExampleUseCaseProvider,
      Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider,
      Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider,
      Provider<TranslateNewUseCase> translateNewUseCaseProvider,
      Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider) {
    // Plain assignments; the providers are kept for the life of the factory and may be called many
    // times.
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.languageDetectUseCaseProvider = languageDetectUseCaseProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.addFavoriteTranslateUseCaseProvider = addFavoriteTranslateUseCaseProvider;
    this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
    this.aiTranslateUseCaseProvider = aiTranslateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionStateManagerProvider = sessionStateManagerProvider;
    this.aiExampleUseCaseProvider = aiExampleUseCaseProvider;
    this.aiSynonymsUseCaseProvider = aiSynonymsUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.phoneticAndOtherUseCaseProvider = phoneticAndOtherUseCaseProvider;
    this.translateNewUseCaseProvider = translateNewUseCaseProvider;
    this.autoTranslateUseCaseProvider = autoTranslateUseCaseProvider;
  }

  @Override
  public TranslatorViewModel get() {
    // Calls get on each provider exactly once per invocation, left to right in parameter order,
    // because Java evaluates arguments in that order. Reordering the arguments therefore changes
    // the order in which the get calls run. If any get throws, the providers after it are not
    // called and no view model is built.
    return newInstance(historyUseCaseProvider.get(), eventChannelProvider.get(), sharePreferenceProvider.get(), languageDetectUseCaseProvider.get(), getLanguageUseCaseProvider.get(), addFavoriteTranslateUseCaseProvider.get(), deleteFavoriteTranslateUseCaseProvider.get(), aiTranslateUseCaseProvider.get(), savedStateHandleProvider.get(), sessionStateManagerProvider.get(), aiExampleUseCaseProvider.get(), aiSynonymsUseCaseProvider.get(), networkMonitorProvider.get(), ioDispatcherProvider.get(), remoteConfigControllerProvider.get(), remoteModelLanguageControllerProvider.get(), adsStrategyControllerProvider.get(), phoneticAndOtherUseCaseProvider.get(), translateNewUseCaseProvider.get(), autoTranslateUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same twenty providers in the same order; it
   * adds no checks.
   */
  public static TranslatorViewModel_Factory create(
      Provider<HistoryTranslateUseCase> historyUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider,
      Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider,
      Provider<AiTranslateUseCase> aiTranslateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceFlagStore> sessionStateManagerProvider,
      Provider<AiExampleUseCase> aiExampleUseCaseProvider,
      Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider,
      Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider,
      Provider<TranslateNewUseCase> translateNewUseCaseProvider,
      Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider) {
    // The argument order must mirror the constructor's parameter list, because the constructor
    // assigns by position.
    return new TranslatorViewModel_Factory(historyUseCaseProvider, eventChannelProvider, sharePreferenceProvider, languageDetectUseCaseProvider, getLanguageUseCaseProvider, addFavoriteTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, aiTranslateUseCaseProvider, savedStateHandleProvider, sessionStateManagerProvider, aiExampleUseCaseProvider, aiSynonymsUseCaseProvider, networkMonitorProvider, ioDispatcherProvider, remoteConfigControllerProvider, remoteModelLanguageControllerProvider, adsStrategyControllerProvider, phoneticAndOtherUseCaseProvider, translateNewUseCaseProvider, autoTranslateUseCaseProvider);
  }

  /**
   * Direct construction path: it takes dependencies that are already resolved and forwards them
   * unchanged, in the same order, to TranslatorViewModel's constructor. A caller holding twenty
   * ready objects, for example a test, can use it without wrapping each one in a Provider.
   */
  public static TranslatorViewModel newInstance(HistoryTranslateUseCase historyUseCase,
      EventChannel eventChannel, SharePreferenceProvider sharePreferenceProvider,
      LanguageDetectUseCase languageDetectUseCase, GetLanguageUseCase getLanguageUseCase,
      FavoriteTranslateHolder addFavoriteTranslateUseCase,
      FavoriteTranslateUseCase deleteFavoriteTranslateUseCase,
      AiTranslateUseCase aiTranslateUseCase, SavedStateHandle savedStateHandle,
      PreferenceFlagStore sessionStateManager, AiExampleUseCase aiExampleUseCase,
      AiSynonymsUseCase aiSynonymsUseCase, ConnectivityManagerNetworkMonitor networkMonitor,
      CoroutineDispatcher ioDispatcher, RemoteConfigRepository remoteConfigController,
      RemoteModelLanguageController remoteModelLanguageController,
      LaunchCounter adsStrategyController, PhoneticAndOtherUseCase phoneticAndOtherUseCase,
      TranslateNewUseCase translateNewUseCase, AutoTranslateUseCase autoTranslateUseCase) {
    // Each call returns a new object, so two get calls give two distinct view models even when
    // every provider returns the same instances.
    return new TranslatorViewModel(historyUseCase, eventChannel, sharePreferenceProvider, languageDetectUseCase, getLanguageUseCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, aiTranslateUseCase, savedStateHandle, sessionStateManager, aiExampleUseCase, aiSynonymsUseCase, networkMonitor, ioDispatcher, remoteConfigController, remoteModelLanguageController, adsStrategyController, phoneticAndOtherUseCase, translateNewUseCase, autoTranslateUseCase);
  }
}
