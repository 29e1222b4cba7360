package com.dortalor.android.datasourceadapter.component;

import android.app.Application;
import android.content.Context;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.dortalor.app.translate_3.ActivityRetainedComponentBuilderImpl;
import com.dortalor.app.translate_3.ServiceComponentBuilderImpl;
import com.dortalor.app.translate_3.TranslateApplication_HiltComponents$SingletonC;
import com.dortalor.app.translate_3.di.AppModule;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * The app's singleton component: one provider per binding, singleton bindings wrapped in
 * DoubleCheck so each is built once, on first use. Child components read these providers by name.
 * Written, like the rest of the tree's Hilt code, from the generated factories it wires together.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingletonComponent2 extends TranslateApplication_HiltComponents$SingletonC {
  public final ApplicationContextModule applicationContextModule;

  public final AppModule module;

  public final SingletonComponent2 singletonComponent = this;

  public final Provider applicationContextProvider;

  public final Provider applicationProvider;

  public Provider sharedPreferenceProvider;

  public Provider provideMoshiProvider;

  public Provider sharePreferenceProviderProvider;

  public Provider providesIODispatcherProvider;

  public Provider provideFileProviderProvider;

  public Provider clearPdfPageCacheUseCaseProvider;

  public Provider copyAssetUseCaseProvider;

  public Provider appSessionStateManagerProvider;

  public Provider remoteConfigControllerProvider;

  public Provider billingHelperManagerImplProvider;

  public Provider recheckIAPUseCaseProvider;

  public Provider adNetworkUtilProvider;

  public Provider adsStrategyControllerProvider;

  public Provider provideApiKeyFactoryProvider;

  public Provider networkAiInterceptorProvider;

  public Provider provideHttpLoggingInterceptorProvider;

  public Provider provideOkHttpClientProvider;

  public Provider provideBaseUrlGoogleTranslateProvider;

  public Provider provideRetrofitProvider;

  public Provider providePetsServiceProvider;

  public Provider provideAiServiceProvider;

  public Provider googleRepositoryImplProvider;

  public Provider controlAIModelUseCaseProvider;

  public Provider providesMainIntermediateDispatcherProvider;

  public Provider normalTranslateUseCaseProvider;

  public Provider googleTranslateUseCaseProvider;

  public Provider eventChannelProvider;

  public Provider provideRoomDbProvider;

  public Provider historyTranslateRepositoryImplProvider;

  public Provider historyTranslateUseCaseProvider;

  public Provider favoriteTranslateRepositoryImplProvider;

  public Provider getAllFavoritesTranslateUseCaseProvider;

  public Provider addFavoriteTranslateUseCaseProvider;

  public Provider deleteFavoriteTranslateUseCaseProvider;

  public Provider historyConversationRepositoryImplProvider;

  public Provider getAllConversationUseCaseProvider;

  public Provider documentTranslatedTranslatedRepositoryImplProvider;

  public Provider translatedDocumentUseCaseProvider;

  public Provider updateHistoryConversationUseCaseProvider;

  public Provider provideRemoteModelManagerProvider;

  public Provider remoteModelLanguageControllerProvider;

  public Provider historyDictionaryRepositoryImplProvider;

  public Provider getAllHistoryDictionaryUseCaseProvider;

  public Provider getWordsRepositoryImplProvider;

  public Provider getRandomWordUseCaseProvider;

  public Provider aiDictionaryTextUseCaseProvider;

  public Provider addHistoryDictionaryUseCaseProvider;

  public Provider updateHistoryDictionaryUseCaseProvider;

  public Provider getPriceSubscribeUseCaseProvider;

  public Provider getPricePurchaseUseCaseProvider;

  public Provider subscribeUseCaseProvider;

  public Provider purchaseUseCaseProvider;

  public Provider deleteFavoritesTranslateUseCaseProvider;

  public Provider deleteConversationUseCaseProvider;

  public Provider languageDetectorProvider;

  public Provider languageDetectProviderImplProvider;

  public Provider languageDetectUseCaseProvider;

  public Provider languageRepositoryImplProvider;

  public Provider getLanguageUseCaseProvider;

  public Provider aiTranslateUseCaseProvider;

  public Provider aiExampleUseCaseProvider;

  public Provider aiSynonymsUseCaseProvider;

  public Provider connectivityManagerNetworkMonitorProvider;

  public Provider phoneticAndOtherUseCaseProvider;

  public Provider translateNewUseCaseProvider;

  public Provider autoTranslateUseCaseProvider;

  public Provider renderPdfPageByAndroidUseCaseProvider;

  public Provider saveDecryptedPdfFileUseCaseProvider;

  public Provider getLanguageByCodeUseCaseProvider;

  public Provider provideTTSManagerProvider;

  public Provider getHistoryDiagnoseByIdUseCaseProvider;

  public Provider providesMainDispatcherProvider;

  public Provider getImageFromCacheProvider;

  public Provider getBitmapFromUriUseCaseProvider;

  public Provider textRecognizerProviderProvider;

  public Provider provideFirebaseRecognizerProvider;

  public Provider textRecognizerDevanagariProviderProvider;

  public Provider textRecognizerKoreanProviderProvider;

  public Provider textRecognizerJapaneseProviderProvider;

  public Provider textRecognizerChineseProviderProvider;

  public Provider textTransferImageProviderImplProvider;

  public Provider getTextFromBitmapUseCaseProvider;

  public Provider getTextFromCloudFirebaseBitmapUseCaseProvider;

  public Provider cacheBitmapUseCaseProvider;

  public Provider encryptedSharePreferenceProviderProvider;

  public Provider textCaptureImageProviderImplProvider;

  public Provider remoteOCRUseCaseProvider;

  public Provider providesDefaultDispatcherProvider;

  public Provider languageUseCasesProvider;

  public Provider provideInterAdProvider;

  public Provider provideAppUpdateManagerProvider;

  public Provider provideInAppUpdateManagerProvider;

  public Provider captureScreenManagerProvider;

  public Provider layoutFloatingManagerProvider;

  public Provider getTextBlocksFromBitmapUseCaseProvider;

  public Provider getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;

  public Provider resumeAdsStrategyControllerProvider;

  public Provider aiDictionaryLiteTextUseCaseProvider;

  public Provider hiltWorkerFactoryProvider;

  public SingletonComponent2(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.module = new AppModule();
    this.applicationContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
    this.applicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
    initialize();
  }

  private void initialize() {
    this.sharedPreferenceProvider = DoubleCheck.provider(com.dortalor.app.translate_3.di.AppModule_SharedPreferenceFactory.create(module, applicationContextProvider));
    this.provideMoshiProvider = DoubleCheck.provider(com.dortalor.app.translate_3.di.AppModule_ProvideMoshiFactory.create(module));
    this.sharePreferenceProviderProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider_Factory.create(sharedPreferenceProvider, provideMoshiProvider));
    this.providesIODispatcherProvider = com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesIODispatcherFactory.create();
    this.provideFileProviderProvider = DoubleCheck.provider(com.dortalor.app.translate_3.di.AppModule_ProvideFileProviderFactory.create(module, applicationContextProvider, providesIODispatcherProvider));
    this.clearPdfPageCacheUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.ClearPdfPageCacheUseCase_Factory.create(provideFileProviderProvider);
    this.copyAssetUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.CopyAssetUseCase_Factory.create(provideFileProviderProvider);
    this.appSessionStateManagerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.AppSessionStateManager_Factory.create(sharePreferenceProviderProvider, clearPdfPageCacheUseCaseProvider, copyAssetUseCaseProvider));
    this.remoteConfigControllerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.utils.RemoteConfigController_Factory.create(sharePreferenceProviderProvider, provideMoshiProvider));
    this.billingHelperManagerImplProvider = com.dortalor.app.translate_3.data.iap.BillingHelperManagerImpl_Factory.create(providesIODispatcherProvider);
    this.recheckIAPUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.RecheckIAPUseCase_Factory.create(billingHelperManagerImplProvider);
    this.adNetworkUtilProvider = DoubleCheck.provider(com.dortalor.app.translate_3.utils.AdNetworkUtil_Factory.create(remoteConfigControllerProvider, sharePreferenceProviderProvider));
    this.adsStrategyControllerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.utils.AdsStrategyController_Factory.create(sharePreferenceProviderProvider, remoteConfigControllerProvider));
    this.provideApiKeyFactoryProvider = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory.create();
    this.networkAiInterceptorProvider = com.dortalor.app.translate_3.data.remote.NetworkAiInterceptor_Factory.create(provideApiKeyFactoryProvider, applicationContextProvider);
    this.provideHttpLoggingInterceptorProvider = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory.create();
    this.provideOkHttpClientProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.di.NetworkModule_ProvideOkHttpClientFactory.create(networkAiInterceptorProvider, provideHttpLoggingInterceptorProvider, applicationContextProvider));
    this.provideBaseUrlGoogleTranslateProvider = com.dortalor.app.translate_3.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory.create();
    this.provideRetrofitProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.di.NetworkModule_ProvideRetrofitFactory.create(provideMoshiProvider, provideOkHttpClientProvider, provideBaseUrlGoogleTranslateProvider));
    this.providePetsServiceProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.di.NetworkModule_ProvidePetsServiceFactory.create(provideRetrofitProvider));
    this.provideAiServiceProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.di.NetworkModule_ProvideAiServiceFactory.create(provideRetrofitProvider));
    this.googleRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.GoogleRepositoryImpl_Factory.create(providePetsServiceProvider, provideAiServiceProvider, providesIODispatcherProvider);
    this.controlAIModelUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.ControlAIModelUseCase_Factory.create(googleRepositoryImplProvider);
    this.providesMainIntermediateDispatcherProvider = com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesMainIntermediateDispatcherFactory.create();
    this.normalTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory.create(googleRepositoryImplProvider);
    this.googleTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory.create(googleRepositoryImplProvider);
    this.eventChannelProvider = com.dortalor.app.translate_3.utils.EventChannel_Factory.create();
    this.provideRoomDbProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.di.RoomModule_ProvideRoomDbFactory.create(applicationContextProvider, provideMoshiProvider, providesIODispatcherProvider));
    this.historyTranslateRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.HistoryTranslateRepositoryImpl_Factory.create(provideRoomDbProvider, providesIODispatcherProvider);
    this.historyTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.HistoryTranslateUseCase_Factory.create(historyTranslateRepositoryImplProvider);
    this.favoriteTranslateRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.FavoriteTranslateRepositoryImpl_Factory.create(provideRoomDbProvider, providesIODispatcherProvider);
    this.getAllFavoritesTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetAllFavoritesTranslateUseCase_Factory.create(favoriteTranslateRepositoryImplProvider);
    this.addFavoriteTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AddFavoriteTranslateUseCase_Factory.create(favoriteTranslateRepositoryImplProvider);
    this.deleteFavoriteTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.DeleteFavoriteTranslateUseCase_Factory.create(favoriteTranslateRepositoryImplProvider);
    this.historyConversationRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.HistoryConversationRepositoryImpl_Factory.create(provideRoomDbProvider, providesIODispatcherProvider);
    this.getAllConversationUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetAllConversationUseCase_Factory.create(historyConversationRepositoryImplProvider);
    this.documentTranslatedTranslatedRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.DocumentTranslatedRepositoryImpl_Factory.create(provideRoomDbProvider, providesIODispatcherProvider);
    this.translatedDocumentUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.TranslatedDocumentUseCase_Factory.create(documentTranslatedTranslatedRepositoryImplProvider);
    this.updateHistoryConversationUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.UpdateHistoryConversationUseCase_Factory.create(historyConversationRepositoryImplProvider);
    this.provideRemoteModelManagerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.di.AppModule_ProvideRemoteModelManagerFactory.create(module));
    this.remoteModelLanguageControllerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController_Factory.create(provideRemoteModelManagerProvider, providesIODispatcherProvider));
    this.historyDictionaryRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepositoryImpl_Factory.create(provideRoomDbProvider, providesIODispatcherProvider);
    this.getAllHistoryDictionaryUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase_Factory.create(historyDictionaryRepositoryImplProvider);
    this.getWordsRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.GetWordsRepositoryImpl_Factory.create(applicationContextProvider);
    this.getRandomWordUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase_Factory.create(getWordsRepositoryImplProvider, providesIODispatcherProvider);
    this.aiDictionaryTextUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase_Factory.create(googleRepositoryImplProvider);
    this.addHistoryDictionaryUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AddHistoryDictionaryUseCase_Factory.create(historyDictionaryRepositoryImplProvider);
    this.updateHistoryDictionaryUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.UpdateHistoryDictionaryUseCase_Factory.create(historyDictionaryRepositoryImplProvider);
    this.getPriceSubscribeUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetPriceSubscribeUseCase_Factory.create(billingHelperManagerImplProvider);
    this.getPricePurchaseUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetPricePurchaseUseCase_Factory.create(billingHelperManagerImplProvider);
    this.subscribeUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.SubscribeUseCase_Factory.create(billingHelperManagerImplProvider);
    this.purchaseUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.PurchaseUseCase_Factory.create(billingHelperManagerImplProvider);
    this.deleteFavoritesTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.DeleteFavoritesTranslateUseCase_Factory.create(favoriteTranslateRepositoryImplProvider);
    this.deleteConversationUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.DeleteConversationUseCase_Factory.create(historyConversationRepositoryImplProvider);
    this.languageDetectorProvider = com.dortalor.app.translate_3.di.AppModule_LanguageDetectorFactory.create(module, applicationContextProvider);
    this.languageDetectProviderImplProvider = com.dortalor.app.translate_3.data.language_detect.LanguageDetectProviderImpl_Factory.create(languageDetectorProvider);
    this.languageDetectUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase_Factory.create(languageDetectProviderImplProvider, providesIODispatcherProvider);
    this.languageRepositoryImplProvider = com.dortalor.app.translate_3.data.repository.LanguageRepositoryImpl_Factory.create(providesIODispatcherProvider, applicationContextProvider, provideMoshiProvider);
    this.getLanguageUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase_Factory.create(languageRepositoryImplProvider);
    this.aiTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase_Factory.create(googleRepositoryImplProvider);
    this.aiExampleUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase_Factory.create(googleRepositoryImplProvider);
    this.aiSynonymsUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase_Factory.create(googleRepositoryImplProvider);
    this.connectivityManagerNetworkMonitorProvider = com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor_Factory.create(applicationContextProvider);
    this.phoneticAndOtherUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase_Factory.create(googleRepositoryImplProvider);
    this.translateNewUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase_Factory.create(googleRepositoryImplProvider);
    this.autoTranslateUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase_Factory.create(googleRepositoryImplProvider);
    this.renderPdfPageByAndroidUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.RenderPdfPageByAndroidUseCase_Factory.create(provideFileProviderProvider);
    this.saveDecryptedPdfFileUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.SaveDecryptedPdfFileUseCase_Factory.create(provideFileProviderProvider);
    this.getLanguageByCodeUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase_Factory.create(languageRepositoryImplProvider);
    this.provideTTSManagerProvider = com.dortalor.app.translate_3.di.AppModule_ProvideTTSManagerFactory.create(module, applicationContextProvider);
    this.getHistoryDiagnoseByIdUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetHistoryDiagnoseByIdUseCase_Factory.create(historyConversationRepositoryImplProvider);
    this.providesMainDispatcherProvider = com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesMainDispatcherFactory.create();
    this.getImageFromCacheProvider = com.dortalor.app.translate_3.domain.usecase.GetImageFromCache_Factory.create(provideFileProviderProvider);
    this.getBitmapFromUriUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetBitmapFromUriUseCase_Factory.create(provideFileProviderProvider);
    this.textRecognizerProviderProvider = com.dortalor.app.translate_3.di.AppModule_TextRecognizerProviderFactory.create(module);
    this.provideFirebaseRecognizerProvider = com.dortalor.app.translate_3.di.AppModule_ProvideFirebaseRecognizerFactory.create(module);
    this.textRecognizerDevanagariProviderProvider = com.dortalor.app.translate_3.di.AppModule_TextRecognizerDevanagariProviderFactory.create(module);
    this.textRecognizerKoreanProviderProvider = com.dortalor.app.translate_3.di.AppModule_TextRecognizerKoreanProviderFactory.create(module);
    this.textRecognizerJapaneseProviderProvider = com.dortalor.app.translate_3.di.AppModule_TextRecognizerJapaneseProviderFactory.create(module);
    this.textRecognizerChineseProviderProvider = com.dortalor.app.translate_3.di.AppModule_TextRecognizerChineseProviderFactory.create(module);
    this.textTransferImageProviderImplProvider = com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl_Factory.create(textRecognizerProviderProvider, provideFirebaseRecognizerProvider, textRecognizerDevanagariProviderProvider, textRecognizerKoreanProviderProvider, textRecognizerJapaneseProviderProvider, textRecognizerChineseProviderProvider, providesIODispatcherProvider);
    this.getTextFromBitmapUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase_Factory.create(textTransferImageProviderImplProvider, providesIODispatcherProvider);
    this.getTextFromCloudFirebaseBitmapUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase_Factory.create(textTransferImageProviderImplProvider, providesIODispatcherProvider);
    this.cacheBitmapUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.CacheBitmapUseCase_Factory.create(provideFileProviderProvider, providesIODispatcherProvider);
    this.encryptedSharePreferenceProviderProvider = DoubleCheck.provider(com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider_Factory.create(sharedPreferenceProvider, provideMoshiProvider));
    this.textCaptureImageProviderImplProvider = com.dortalor.app.translate_3.data.detect.TextCaptureImageProviderImpl_Factory.create(textRecognizerProviderProvider, provideFirebaseRecognizerProvider, textRecognizerDevanagariProviderProvider, textRecognizerKoreanProviderProvider, textRecognizerJapaneseProviderProvider, textRecognizerChineseProviderProvider, providesIODispatcherProvider, encryptedSharePreferenceProviderProvider, provideAiServiceProvider);
    this.remoteOCRUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase_Factory.create(textCaptureImageProviderImplProvider);
    this.providesDefaultDispatcherProvider = com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesDefaultDispatcherFactory.create();
    this.languageUseCasesProvider = com.dortalor.app.translate_3.domain.usecase.LanguageUseCases_Factory.create(languageRepositoryImplProvider);
    this.provideInterAdProvider = DoubleCheck.provider(com.dortalor.app.translate_3.di.AppModule_ProvideInterAdFactory.create(module));
    this.provideAppUpdateManagerProvider = com.dortalor.app.translate_3.di.AppModule_ProvideAppUpdateManagerFactory.create(module, applicationContextProvider);
    this.provideInAppUpdateManagerProvider = com.dortalor.app.translate_3.di.AppModule_ProvideInAppUpdateManagerFactory.create(module, applicationContextProvider, provideAppUpdateManagerProvider);
    this.captureScreenManagerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.floating.capture.CaptureScreenManager_Factory.create(applicationContextProvider, providesDefaultDispatcherProvider));
    this.layoutFloatingManagerProvider = com.dortalor.app.translate_3.floating.base.LayoutFloatingManager_Factory.create(applicationContextProvider);
    this.getTextBlocksFromBitmapUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromBitmapUseCase_Factory.create(textTransferImageProviderImplProvider, providesIODispatcherProvider);
    this.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory.create(textTransferImageProviderImplProvider, providesIODispatcherProvider);
    this.resumeAdsStrategyControllerProvider = DoubleCheck.provider(com.dortalor.app.translate_3.utils.ResumeAdsStrategyController_Factory.create(sharePreferenceProviderProvider, remoteConfigControllerProvider));
    this.aiDictionaryLiteTextUseCaseProvider = com.dortalor.app.translate_3.domain.usecase.AiDictionaryLiteTextUseCase_Factory.create(googleRepositoryImplProvider);
    this.hiltWorkerFactoryProvider = WorkerFactoryModule_ProvideFactoryFactory.create(InstanceFactory.create(workerFactories()));
  }

  /**
   * Reads a provider's value as the type the caller's parameter asks for.
   */
  public static <T> T get(javax.inject.Provider provider) {
    return (T) provider.get();
  }

  /**
   * The assisted worker factories keyed by worker class name, as HiltWorkerFactory looks them up.
   */
  private Map workerFactories() {
    return ImmutableMap.builder()
        .put("com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker", InstanceFactory.create(new CancelUnlockFeatureWorkerFactory(this)))
        .put("com.dortalor.app.translate_3.service.TranslateFileWorker", InstanceFactory.create(new TranslateFileWorkerFactory(this)))
        .put("com.dortalor.app.translate_3.service.DictionaryDailyService", InstanceFactory.create(new DictionaryDailyServiceFactory(this)))
        .put("com.dortalor.app.translate_3.service.TranslateOfficeWorker", InstanceFactory.create(new TranslateOfficeWorkerFactory(this)))
        .put("com.dortalor.app.translate_3.service.NotificationDailyNewWorker", InstanceFactory.create(new NotificationDailyNewWorkerFactory(this)))
        .build();
  }

  public Object ttsManager() {
    return provideTTSManagerProvider.get();
  }

  @Override
  public void injectTranslateApplication(com.dortalor.app.translate_3.TranslateApplication instance) {
    com.dortalor.app.translate_3.TranslateApplication_MembersInjector.injectProcessAppSession(instance, SingletonComponent2.get(appSessionStateManagerProvider));
    com.dortalor.app.translate_3.TranslateApplication_MembersInjector.injectPreferenceProvider(instance, SingletonComponent2.get(sharePreferenceProviderProvider));
    com.dortalor.app.translate_3.TranslateApplication_MembersInjector.injectRemoteConfigController(instance, SingletonComponent2.get(remoteConfigControllerProvider));
    com.dortalor.app.translate_3.TranslateApplication_MembersInjector.injectHiltWorkerFactory(instance, SingletonComponent2.get(hiltWorkerFactoryProvider));
  }

  @Override
  public void injectHomeWidgetProvider(com.dortalor.app.translate_3.presentation.HomeWidgetProvider instance) {
    com.dortalor.app.translate_3.presentation.HomeWidgetProvider_MembersInjector.injectSharedPreferences(instance, SingletonComponent2.get(sharePreferenceProviderProvider));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(this);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(this);
  }
}
