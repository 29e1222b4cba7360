/*
 * Builds a TranslateRealTimeViewModel from 26 providers. The constructor and create only store
 * them. Each get asks every provider once, in field order, and passes the values to newInstance,
 * which calls the view model constructor with the same 26 arguments in the same positions. No
 * scope is recorded, so every get builds a new view model; any reuse across configuration changes
 * comes from the ViewModelStore that holds it, not from this factory. Every argument list here is
 * positional and must stay in step with the TranslateRealTimeViewModel constructor.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder;
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase;
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase;
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetSpeechToTextAuthTokenUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase;
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases;
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase;
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ApplicationContext is Hilt's qualifier for the application Context, so contextProvider yields
 * that context and not an activity. AppDispatcher is the only other qualifier listed; without a
 * qualifier, the two CoroutineDispatcher parameters could not be bound to different dispatchers.
 * The empty scope annotation that follows means nothing here is cached.
 */
@QualifierMetadata({"com.dortalor.app.translate_3.utils.AppDispatcher", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
@DaggerGenerated
public final class TranslateRealTimeViewModel_Factory implements Factory<TranslateRealTimeViewModel> {
   // Each field wraps one constructor dependency, and get is the only place they are resolved.
   private final Provider<EventChannel> eventChannelProvider;
   // ioDispatcher and mainDispatcher share the type CoroutineDispatcher, so swapping them in any
   // argument list below still compiles. Only the qualifiers at the binding site and the argument
   // positions keep them apart.
   private final Provider<CoroutineDispatcher> ioDispatcherProvider;
   // Paired with ioDispatcherProvider: get passes this value third, right after the io dispatcher.
   private final Provider<CoroutineDispatcher> mainDispatcherProvider;
   // SharePreferenceProvider and EncryptedSharePreferenceProvider are distinct types, so the
   // compiler catches a mix-up of these two positions, unlike the dispatchers.
   private final Provider<SharePreferenceProvider> sharePreferenceProvider;
   private final Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider;
   private final Provider<AiTranslateUseCase> aiTranslateUseCaseProvider;
   // Resolved through the ApplicationContext qualifier, so it lives as long as the application and
   // holds no activity.
   private final Provider<Context> contextProvider;
   private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;
   private final Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider;
   private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;
   private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;
   private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;
   // Name and type differ: this holds a FavoriteTranslateHolder and feeds the
   // addFavoriteTranslateUseCase parameter.
   private final Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider;
   // Holds a FavoriteTranslateUseCase and feeds the deleteFavoriteTranslateUseCase parameter.
   private final Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider;
   // In Hilt's view model component, this handle belongs to the view model being created. It must
   // therefore be fetched on each get rather than kept across calls.
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   // Holds a PreferenceFlagStore, passed as the sessionStateManager argument.
   private final Provider<PreferenceFlagStore> sessionStateManagerProvider;
   private final Provider<AiExampleUseCase> aiExampleUseCaseProvider;
   private final Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider;
   private final Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider;
   private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;
   private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;
   // Holds a LaunchCounter, passed as the adsStrategyController argument.
   private final Provider<LaunchCounter> adsStrategyControllerProvider;
   private final Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider;
   private final Provider<TranslateNewUseCase> translateNewUseCaseProvider;
   private final Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider;
   // Last of the 26 providers. A new dependency must take the same position in the fields, this
   // constructor, get, create, newInstance and the view model's own constructor.
   private final Provider<LanguageUseCases> languageUseCasesProvider;

   // Only stores the providers. No dependency is created until get, so a binding that throws fails
   // when the view model is requested, not when the factory is built.
   public TranslateRealTimeViewModel_Factory(Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider, Provider<AiTranslateUseCase> aiTranslateUseCaseProvider, Provider<Context> contextProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider, Provider<HistoryTranslateUseCase> historyUseCaseProvider, Provider<LanguageDetectUseCase> languageDetectUseCaseProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider, Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceFlagStore> sessionStateManagerProvider, Provider<AiExampleUseCase> aiExampleUseCaseProvider, Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider, Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider, Provider<LaunchCounter> adsStrategyControllerProvider, Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider, Provider<TranslateNewUseCase> translateNewUseCaseProvider, Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider, Provider<LanguageUseCases> languageUseCasesProvider) {
      this.eventChannelProvider = eventChannelProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.mainDispatcherProvider = mainDispatcherProvider;
      this.sharePreferenceProvider = sharePreferenceProvider;
      this.encryptedSharePreferenceProvider = encryptedSharePreferenceProvider;
      this.aiTranslateUseCaseProvider = aiTranslateUseCaseProvider;
      this.contextProvider = contextProvider;
      this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
      this.getSpeechToTextAuthTokenUseCaseProvider = getSpeechToTextAuthTokenUseCaseProvider;
      this.historyUseCaseProvider = historyUseCaseProvider;
      this.languageDetectUseCaseProvider = languageDetectUseCaseProvider;
      this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
      this.addFavoriteTranslateUseCaseProvider = addFavoriteTranslateUseCaseProvider;
      this.deleteFavoriteTranslateUseCaseProvider = deleteFavoriteTranslateUseCaseProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.sessionStateManagerProvider = sessionStateManagerProvider;
      this.aiExampleUseCaseProvider = aiExampleUseCaseProvider;
      this.aiSynonymsUseCaseProvider = aiSynonymsUseCaseProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.remoteConfigControllerProvider = remoteConfigControllerProvider;
      this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
      this.adsStrategyControllerProvider = adsStrategyControllerProvider;
      this.phoneticAndOtherUseCaseProvider = phoneticAndOtherUseCaseProvider;
      this.translateNewUseCaseProvider = translateNewUseCaseProvider;
      this.autoTranslateUseCaseProvider = autoTranslateUseCaseProvider;
      this.languageUseCasesProvider = languageUseCasesProvider;
   }

   // Not cached: two calls return two distinct view models, and each call fetches its dependencies
   // again.
   @Override
   public TranslateRealTimeViewModel get() {
      // Calls get on all 26 providers left to right, once each, then constructs. A scoped binding
      // returns its shared instance and an unscoped one a new object. If one provider throws, the
      // ones after it are never asked and no view model is built.
      return newInstance(this.eventChannelProvider.get(), this.ioDispatcherProvider.get(), this.mainDispatcherProvider.get(), this.sharePreferenceProvider.get(), this.encryptedSharePreferenceProvider.get(), this.aiTranslateUseCaseProvider.get(), this.contextProvider.get(), this.googleTranslateUseCaseProvider.get(), this.getSpeechToTextAuthTokenUseCaseProvider.get(), this.historyUseCaseProvider.get(), this.languageDetectUseCaseProvider.get(), this.getLanguageUseCaseProvider.get(), this.addFavoriteTranslateUseCaseProvider.get(), this.deleteFavoriteTranslateUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.sessionStateManagerProvider.get(), this.aiExampleUseCaseProvider.get(), this.aiSynonymsUseCaseProvider.get(), this.networkMonitorProvider.get(), this.remoteConfigControllerProvider.get(), this.remoteModelLanguageControllerProvider.get(), this.adsStrategyControllerProvider.get(), this.phoneticAndOtherUseCaseProvider.get(), this.translateNewUseCaseProvider.get(), this.autoTranslateUseCaseProvider.get(), this.languageUseCasesProvider.get());
   }

   // Static counterpart of the constructor with the same parameter order; it adds no checks or
   // caching.
   public static TranslateRealTimeViewModel_Factory create(Provider<EventChannel> eventChannelProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider, Provider<AiTranslateUseCase> aiTranslateUseCaseProvider, Provider<Context> contextProvider, Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider, Provider<GetSpeechToTextAuthTokenUseCase> getSpeechToTextAuthTokenUseCaseProvider, Provider<HistoryTranslateUseCase> historyUseCaseProvider, Provider<LanguageDetectUseCase> languageDetectUseCaseProvider, Provider<GetLanguageUseCase> getLanguageUseCaseProvider, Provider<FavoriteTranslateHolder> addFavoriteTranslateUseCaseProvider, Provider<FavoriteTranslateUseCase> deleteFavoriteTranslateUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<PreferenceFlagStore> sessionStateManagerProvider, Provider<AiExampleUseCase> aiExampleUseCaseProvider, Provider<AiSynonymsUseCase> aiSynonymsUseCaseProvider, Provider<ConnectivityManagerNetworkMonitor> networkMonitorProvider, Provider<RemoteConfigRepository> remoteConfigControllerProvider, Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider, Provider<LaunchCounter> adsStrategyControllerProvider, Provider<PhoneticAndOtherUseCase> phoneticAndOtherUseCaseProvider, Provider<TranslateNewUseCase> translateNewUseCaseProvider, Provider<AutoTranslateUseCase> autoTranslateUseCaseProvider, Provider<LanguageUseCases> languageUseCasesProvider) {
      return new TranslateRealTimeViewModel_Factory(eventChannelProvider, ioDispatcherProvider, mainDispatcherProvider, sharePreferenceProvider, encryptedSharePreferenceProvider, aiTranslateUseCaseProvider, contextProvider, googleTranslateUseCaseProvider, getSpeechToTextAuthTokenUseCaseProvider, historyUseCaseProvider, languageDetectUseCaseProvider, getLanguageUseCaseProvider, addFavoriteTranslateUseCaseProvider, deleteFavoriteTranslateUseCaseProvider, savedStateHandleProvider, sessionStateManagerProvider, aiExampleUseCaseProvider, aiSynonymsUseCaseProvider, networkMonitorProvider, remoteConfigControllerProvider, remoteModelLanguageControllerProvider, adsStrategyControllerProvider, phoneticAndOtherUseCaseProvider, translateNewUseCaseProvider, autoTranslateUseCaseProvider, languageUseCasesProvider);
   }

   // Builds the view model from values already in hand, skipping providers. The parameter list
   // mirrors the TranslateRealTimeViewModel constructor position for position; for example, the
   // seventh argument, context, lands in the constructor's seventh parameter.
   public static TranslateRealTimeViewModel newInstance(EventChannel eventChannel, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher, SharePreferenceProvider sharePreferenceProvider, EncryptedSharePreferenceProvider encryptedSharePreferenceProvider, AiTranslateUseCase aiTranslateUseCase, Context context, GoogleTranslateUseCase googleTranslateUseCase, GetSpeechToTextAuthTokenUseCase getSpeechToTextAuthTokenUseCase, HistoryTranslateUseCase historyUseCase, LanguageDetectUseCase languageDetectUseCase, GetLanguageUseCase getLanguageUseCase, FavoriteTranslateHolder addFavoriteTranslateUseCase, FavoriteTranslateUseCase deleteFavoriteTranslateUseCase, SavedStateHandle savedStateHandle, PreferenceFlagStore sessionStateManager, AiExampleUseCase aiExampleUseCase, AiSynonymsUseCase aiSynonymsUseCase, ConnectivityManagerNetworkMonitor networkMonitor, RemoteConfigRepository remoteConfigController, RemoteModelLanguageController remoteModelLanguageController, LaunchCounter adsStrategyController, PhoneticAndOtherUseCase phoneticAndOtherUseCase, TranslateNewUseCase translateNewUseCase, AutoTranslateUseCase autoTranslateUseCase, LanguageUseCases languageUseCases) {
      // Direct constructor call, so any check or failure comes from TranslateRealTimeViewModel's
      // own constructor.
      return new TranslateRealTimeViewModel(eventChannel, ioDispatcher, mainDispatcher, sharePreferenceProvider, encryptedSharePreferenceProvider, aiTranslateUseCase, context, googleTranslateUseCase, getSpeechToTextAuthTokenUseCase, historyUseCase, languageDetectUseCase, getLanguageUseCase, addFavoriteTranslateUseCase, deleteFavoriteTranslateUseCase, savedStateHandle, sessionStateManager, aiExampleUseCase, aiSynonymsUseCase, networkMonitor, remoteConfigController, remoteModelLanguageController, adsStrategyController, phoneticAndOtherUseCase, translateNewUseCase, autoTranslateUseCase, languageUseCases);
   }
}
