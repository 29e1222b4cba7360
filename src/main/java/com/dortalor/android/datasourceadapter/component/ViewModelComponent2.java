package com.dortalor.android.datasourceadapter.component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dortalor.app.translate_3.TranslateApplication_HiltComponents$ViewModelC;
import com.google.common.collect.ImmutableMap;

import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * One component per created view model: it holds that view model's SavedStateHandle and builds
 * the view model from its factory, with every other input taken from the singleton component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModelComponent2 extends TranslateApplication_HiltComponents$ViewModelC {
  public final SingletonComponent2 singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final Provider savedStateHandleProvider;

  public final Provider feedbackViewModelProvider;

  public final Provider mainViewModelProvider;

  public final Provider phraseViewModelProvider;

  public final Provider phraseDetailViewModelProvider;

  public final Provider saveTranslateViewModelProvider;

  public final Provider splashViewModelProvider;

  public final Provider settingViewModelProvider;

  public final Provider selectFileViewModelProvider;

  public final Provider dictionaryViewModelProvider;

  public final Provider detailDictionaryViewModelProvider;

  public final Provider iapViewModelProvider;
  public final Provider iapTranslateFileViewModelProvider;

  public final Provider iapQuickTranslateViewModelProvider;

  public final Provider iapSaleViewModelProvider;

  public final Provider iapRemoveAdsViewModelProvider;

  public final Provider galleryPhotoViewModelProvider;

  public final Provider selectHistoryViewModelProvider;

  public final Provider translatorViewModelProvider;
  public final Provider downloadLanguageViewModelProvider;
  public final Provider historyDictionaryViewModelProvider;
  public final Provider translateFileResultViewModelProvider;
  public final Provider translateOfflineViewModelProvider;
  public final Provider translateRealTimeViewModelProvider;
  public final Provider translateViewHorizontalViewModelProvider;

  public final Provider pdfViewerViewModelProvider;

  public final Provider fileTranslateViewModelProvider;

  public final Provider homeViewModelProvider;

  public final Provider favoriteViewModelProvider;

  public final Provider conversationViewModelProvider;

  public final Provider onBoardingViewModelProvider;

  public final Provider previewFileViewModelProvider;

  public final Provider quickTranslateViewModelProvider;

  public final Provider cropImageViewModelProvider;

  public final Provider captureTranslateViewModelProvider;

  public final Provider takePictureViewModelProvider;

  public final Provider appLanguageViewModelProvider;

  public final Provider selectFeatureViewModelProvider;

  public final Provider backgroundFloatingViewModelProvider;

  public ViewModelComponent2(SingletonComponent2 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
    this.feedbackViewModelProvider = com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider);
    this.mainViewModelProvider = com.dortalor.app.translate_3.MainViewModel_Factory.create(savedStateHandleProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.recheckIAPUseCaseProvider, singletonComponent.adNetworkUtilProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.controlAIModelUseCaseProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.providesMainIntermediateDispatcherProvider);
    this.phraseViewModelProvider = com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel_Factory.create(singletonComponent.appSessionStateManagerProvider, singletonComponent.normalTranslateUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.providesIODispatcherProvider);
    this.phraseDetailViewModelProvider = com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.googleTranslateUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.normalTranslateUseCaseProvider, singletonComponent.applicationContextProvider, savedStateHandleProvider);
    this.saveTranslateViewModelProvider = com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel_Factory.create(singletonComponent.historyTranslateUseCaseProvider, singletonComponent.getAllFavoritesTranslateUseCaseProvider, singletonComponent.addFavoriteTranslateUseCaseProvider, singletonComponent.deleteFavoriteTranslateUseCaseProvider, singletonComponent.getAllConversationUseCaseProvider, singletonComponent.translatedDocumentUseCaseProvider, singletonComponent.updateHistoryConversationUseCaseProvider, singletonComponent.providesIODispatcherProvider);
    this.splashViewModelProvider = com.dortalor.app.translate_3.presentation.splash.SplashViewModel_Factory.create(singletonComponent.googleTranslateUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.applicationContextProvider);
    this.settingViewModelProvider = com.dortalor.app.translate_3.presentation.setting.SettingViewModel_Factory.create(singletonComponent.applicationContextProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.remoteModelLanguageControllerProvider, singletonComponent.remoteConfigControllerProvider);
    this.selectFileViewModelProvider = com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel_Factory.create(singletonComponent.providesIODispatcherProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.eventChannelProvider, singletonComponent.providesMainIntermediateDispatcherProvider);
    this.dictionaryViewModelProvider = com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel_Factory.create(singletonComponent.getAllHistoryDictionaryUseCaseProvider, singletonComponent.getRandomWordUseCaseProvider, singletonComponent.aiDictionaryTextUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.googleTranslateUseCaseProvider);
    this.detailDictionaryViewModelProvider = com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_Factory.create(singletonComponent.addHistoryDictionaryUseCaseProvider, singletonComponent.updateHistoryDictionaryUseCaseProvider, savedStateHandleProvider, singletonComponent.aiDictionaryTextUseCaseProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.eventChannelProvider, singletonComponent.sharePreferenceProviderProvider);
    this.iapViewModelProvider = com.dortalor.app.translate_3.presentation.iap.IapViewModel_Factory.create(singletonComponent.getPriceSubscribeUseCaseProvider, singletonComponent.getPricePurchaseUseCaseProvider, singletonComponent.subscribeUseCaseProvider, singletonComponent.purchaseUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.providesIODispatcherProvider);
    this.iapTranslateFileViewModelProvider = com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileViewModel_Factory.create(singletonComponent.getPriceSubscribeUseCaseProvider, singletonComponent.getPricePurchaseUseCaseProvider, singletonComponent.subscribeUseCaseProvider, singletonComponent.purchaseUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, savedStateHandleProvider);
    this.iapQuickTranslateViewModelProvider = com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel_Factory.create(singletonComponent.getPriceSubscribeUseCaseProvider, singletonComponent.getPricePurchaseUseCaseProvider, singletonComponent.subscribeUseCaseProvider, singletonComponent.purchaseUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, savedStateHandleProvider);
    this.iapSaleViewModelProvider = com.dortalor.app.translate_3.presentation.iap.IapSaleViewModel_Factory.create(singletonComponent.getPriceSubscribeUseCaseProvider, singletonComponent.getPricePurchaseUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.providesIODispatcherProvider);
    this.iapRemoveAdsViewModelProvider = com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel_Factory.create(singletonComponent.subscribeUseCaseProvider, singletonComponent.purchaseUseCaseProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.getPriceSubscribeUseCaseProvider, singletonComponent.getPricePurchaseUseCaseProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.sharePreferenceProviderProvider);
    this.galleryPhotoViewModelProvider = com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel_Factory.create(singletonComponent.applicationContextProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.sharePreferenceProviderProvider);
    this.selectHistoryViewModelProvider = com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_Factory.create(singletonComponent.deleteFavoritesTranslateUseCaseProvider, singletonComponent.deleteFavoriteTranslateUseCaseProvider, singletonComponent.historyTranslateUseCaseProvider, singletonComponent.getAllFavoritesTranslateUseCaseProvider, savedStateHandleProvider, singletonComponent.getAllConversationUseCaseProvider, singletonComponent.translatedDocumentUseCaseProvider, singletonComponent.updateHistoryConversationUseCaseProvider, singletonComponent.deleteConversationUseCaseProvider, singletonComponent.providesIODispatcherProvider);
    this.downloadLanguageViewModelProvider = com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel_Factory.create(singletonComponent.languageUseCasesProvider, singletonComponent.sharePreferenceProviderProvider, savedStateHandleProvider, singletonComponent.eventChannelProvider, singletonComponent.providesIODispatcherProvider);
    this.historyDictionaryViewModelProvider = com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_Factory.create(singletonComponent.getAllHistoryDictionaryUseCaseProvider, savedStateHandleProvider);
    this.translateFileResultViewModelProvider = com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel_Factory.create(savedStateHandleProvider);
    this.translateOfflineViewModelProvider = com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_Factory.create(singletonComponent.applicationContextProvider, singletonComponent.languageUseCasesProvider, singletonComponent.sharePreferenceProviderProvider, savedStateHandleProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.remoteModelLanguageControllerProvider);
    this.translateRealTimeViewModelProvider = com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_Factory.create(singletonComponent.eventChannelProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.providesMainDispatcherProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.encryptedSharePreferenceProviderProvider, singletonComponent.aiTranslateUseCaseProvider, singletonComponent.applicationContextProvider, singletonComponent.googleTranslateUseCaseProvider, com.dortalor.app.translate_3.domain.usecase.GetSpeechToTextAuthTokenUseCase_Factory.create(com.dortalor.app.translate_3.data.repository.VoiceTranslateRepositoryImpl_Factory.create(singletonComponent.provideAiServiceProvider, singletonComponent.providesIODispatcherProvider), singletonComponent.providesIODispatcherProvider), singletonComponent.historyTranslateUseCaseProvider, singletonComponent.languageDetectUseCaseProvider, singletonComponent.getLanguageUseCaseProvider, singletonComponent.addFavoriteTranslateUseCaseProvider, singletonComponent.deleteFavoriteTranslateUseCaseProvider, savedStateHandleProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.aiExampleUseCaseProvider, singletonComponent.aiSynonymsUseCaseProvider, singletonComponent.connectivityManagerNetworkMonitorProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.remoteModelLanguageControllerProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.phoneticAndOtherUseCaseProvider, singletonComponent.translateNewUseCaseProvider, singletonComponent.autoTranslateUseCaseProvider, singletonComponent.languageUseCasesProvider);
    this.translateViewHorizontalViewModelProvider = com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_Factory.create(singletonComponent.eventChannelProvider);
    this.translatorViewModelProvider = com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel_Factory.create(singletonComponent.historyTranslateUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.languageDetectUseCaseProvider, singletonComponent.getLanguageUseCaseProvider, singletonComponent.addFavoriteTranslateUseCaseProvider, singletonComponent.deleteFavoriteTranslateUseCaseProvider, singletonComponent.aiTranslateUseCaseProvider, savedStateHandleProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.aiExampleUseCaseProvider, singletonComponent.aiSynonymsUseCaseProvider, singletonComponent.connectivityManagerNetworkMonitorProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.remoteModelLanguageControllerProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.phoneticAndOtherUseCaseProvider, singletonComponent.translateNewUseCaseProvider, singletonComponent.autoTranslateUseCaseProvider);
    this.pdfViewerViewModelProvider = com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_Factory.create(savedStateHandleProvider, singletonComponent.renderPdfPageByAndroidUseCaseProvider, singletonComponent.clearPdfPageCacheUseCaseProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.saveDecryptedPdfFileUseCaseProvider);
    this.fileTranslateViewModelProvider = com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_Factory.create(singletonComponent.languageDetectUseCaseProvider, singletonComponent.getLanguageByCodeUseCaseProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.eventChannelProvider, singletonComponent.translatedDocumentUseCaseProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.providesMainIntermediateDispatcherProvider, singletonComponent.applicationContextProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.saveDecryptedPdfFileUseCaseProvider);
    this.homeViewModelProvider = com.dortalor.app.translate_3.presentation.home.HomeViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.getLanguageByCodeUseCaseProvider, singletonComponent.getRandomWordUseCaseProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.eventChannelProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.adNetworkUtilProvider, singletonComponent.applicationContextProvider, singletonComponent.remoteModelLanguageControllerProvider, singletonComponent.providesIODispatcherProvider);
    this.favoriteViewModelProvider = com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_Factory.create(singletonComponent.getAllFavoritesTranslateUseCaseProvider, singletonComponent.getAllConversationUseCaseProvider, singletonComponent.deleteFavoritesTranslateUseCaseProvider, singletonComponent.updateHistoryConversationUseCaseProvider, singletonComponent.providesIODispatcherProvider);
    this.conversationViewModelProvider = com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel_Factory.create(singletonComponent.applicationContextProvider, singletonComponent.googleTranslateUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, savedStateHandleProvider, singletonComponent.provideTTSManagerProvider, singletonComponent.updateHistoryConversationUseCaseProvider, singletonComponent.getHistoryDiagnoseByIdUseCaseProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.providesMainDispatcherProvider);
    this.onBoardingViewModelProvider = com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.appSessionStateManagerProvider);
    this.previewFileViewModelProvider = com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel_Factory.create(singletonComponent.eventChannelProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.renderPdfPageByAndroidUseCaseProvider, savedStateHandleProvider);
    this.quickTranslateViewModelProvider = com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.eventChannelProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.appSessionStateManagerProvider, savedStateHandleProvider, singletonComponent.providesIODispatcherProvider);
    this.cropImageViewModelProvider = com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_Factory.create(savedStateHandleProvider, singletonComponent.getImageFromCacheProvider, singletonComponent.getBitmapFromUriUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.getTextFromBitmapUseCaseProvider, singletonComponent.getTextFromCloudFirebaseBitmapUseCaseProvider, singletonComponent.cacheBitmapUseCaseProvider, singletonComponent.textCaptureImageProviderImplProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.eventChannelProvider);
    this.captureTranslateViewModelProvider = com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_Factory.create(singletonComponent.getImageFromCacheProvider, singletonComponent.textCaptureImageProviderImplProvider, singletonComponent.googleTranslateUseCaseProvider, singletonComponent.eventChannelProvider, singletonComponent.getTextFromBitmapUseCaseProvider, singletonComponent.getBitmapFromUriUseCaseProvider, singletonComponent.getTextFromCloudFirebaseBitmapUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, savedStateHandleProvider, singletonComponent.remoteConfigControllerProvider, singletonComponent.providesIODispatcherProvider, singletonComponent.applicationProvider, singletonComponent.remoteOCRUseCaseProvider);
    this.takePictureViewModelProvider = com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.eventChannelProvider, savedStateHandleProvider, singletonComponent.googleTranslateUseCaseProvider, singletonComponent.normalTranslateUseCaseProvider, singletonComponent.adsStrategyControllerProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.providesDefaultDispatcherProvider);
    this.appLanguageViewModelProvider = com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel_Factory.create(singletonComponent.applicationContextProvider, singletonComponent.sharePreferenceProviderProvider, singletonComponent.appSessionStateManagerProvider, singletonComponent.getLanguageByCodeUseCaseProvider, singletonComponent.eventChannelProvider);
    this.selectFeatureViewModelProvider = com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel_Factory.create(singletonComponent.sharePreferenceProviderProvider, singletonComponent.remoteConfigControllerProvider);
    this.backgroundFloatingViewModelProvider = com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel_Factory.create(singletonComponent.googleTranslateUseCaseProvider, singletonComponent.languageUseCasesProvider, singletonComponent.historyTranslateUseCaseProvider, singletonComponent.sharePreferenceProviderProvider, savedStateHandleProvider, singletonComponent.eventChannelProvider, singletonComponent.applicationContextProvider, singletonComponent.providesIODispatcherProvider);
  }

  /**
   * Keys are class-name strings, matched against a view model class by name on lookup.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(
        ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36)
            .put(com.dortalor.app.translate_3.presentation.setting.feed_back.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) feedbackViewModelProvider)
            .put(com.dortalor.app.translate_3.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) mainViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.phrase.PhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) phraseViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) phraseDetailViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.history.SaveTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) saveTranslateViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) splashViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.setting.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) settingViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.select_file.SelectFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) selectFileViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.dictionary.DictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) dictionaryViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) detailDictionaryViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.iap.IapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) iapViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) iapTranslateFileViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) iapQuickTranslateViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.iap.IapSaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) iapSaleViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) iapRemoveAdsViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) galleryPhotoViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.select_history.SelectHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) selectHistoryViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) translatorViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) pdfViewerViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) fileTranslateViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) homeViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.favorite.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) favoriteViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.conversation.ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) conversationViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.onboarding.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) onBoardingViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.preview_file.PreviewFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) previewFileViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) quickTranslateViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) cropImageViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) captureTranslateViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) takePictureViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.language.AppLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) appLanguageViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.select_feature.SelectFeatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) selectFeatureViewModelProvider)
            .put(com.dortalor.app.translate_3.floating.background.BackgroundFloatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) backgroundFloatingViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) downloadLanguageViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) historyDictionaryViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) translateFileResultViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) translateOfflineViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) translateRealTimeViewModelProvider)
            .put(com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) translateViewHorizontalViewModelProvider)
            .build());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
