/*
 * Builds FileTranslateViewModel instances for Dagger from eleven providers. The constructor and
 * create only store the providers. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor with the same argument order.
 * Nothing is cached, so the providers decide how the supplied objects are scoped. Two dependencies
 * share the CoroutineDispatcher type and one is a Context, and the class records qualifier
 * metadata for these.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.loaders.DocumentTranslatedHolder;
import com.dortalor.android.datasourceadapter.loaders.FileProviderLoader;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase;
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.dortalor.app.translate_3.utils.AppDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class FileTranslateViewModel_Factory implements Factory<FileTranslateViewModel> {
  private final Provider<LanguageDetectUseCase> languageDetectUseCaseProvider;

  private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;

  // Supplies a PreferenceFlagStore, passed as the third constructor argument, processAppSession.
  private final Provider<PreferenceFlagStore> processAppSessionProvider;

  private final Provider<EventChannel> eventChannelProvider;

  // Supplies a DocumentTranslatedHolder, passed as translatedDocumentUseCase.
  private final Provider<DocumentTranslatedHolder> translatedDocumentUseCaseProvider;

  // This provider and the next share the CoroutineDispatcher type. Swapping them would still
  // compile, so their positions in get and newInstance must stay matched.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  // Supplies the Context argument, the eighth in the constructor call.
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // Supplies a RemoteConfigRepository, passed as remoteConfigController.
  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  // Supplies a FileProviderLoader, passed as saveDecryptedPdfFileUseCase, the last constructor
  // argument.
  private final Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider;

  public FileTranslateViewModel_Factory(
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<DocumentTranslatedHolder> translatedDocumentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider) {
    this.languageDetectUseCaseProvider = languageDetectUseCaseProvider;
    this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.translatedDocumentUseCaseProvider = translatedDocumentUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.contextProvider = contextProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.saveDecryptedPdfFileUseCaseProvider = saveDecryptedPdfFileUseCaseProvider;
  }

  @Override
  public FileTranslateViewModel get() {
    // Each call builds a new view model. Values are read in declaration order and must line up
    // with newInstance's parameters, especially the two dispatchers, which the type checker cannot
    // tell apart.
    return newInstance(languageDetectUseCaseProvider.get(), getLanguageByCodeUseCaseProvider.get(), processAppSessionProvider.get(), eventChannelProvider.get(), translatedDocumentUseCaseProvider.get(), ioDispatcherProvider.get(), mainDispatcherIntermediateProvider.get(), contextProvider.get(), sharePreferenceProvider.get(), remoteConfigControllerProvider.get(), saveDecryptedPdfFileUseCaseProvider.get());
  }

  public static FileTranslateViewModel_Factory create(
      Provider<LanguageDetectUseCase> languageDetectUseCaseProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<PreferenceFlagStore> processAppSessionProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<DocumentTranslatedHolder> translatedDocumentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<FileProviderLoader> saveDecryptedPdfFileUseCaseProvider) {
    // Stores the providers only; none of them is called until get.
    return new FileTranslateViewModel_Factory(languageDetectUseCaseProvider, getLanguageByCodeUseCaseProvider, processAppSessionProvider, eventChannelProvider, translatedDocumentUseCaseProvider, ioDispatcherProvider, mainDispatcherIntermediateProvider, contextProvider, sharePreferenceProvider, remoteConfigControllerProvider, saveDecryptedPdfFileUseCaseProvider);
  }

  public static FileTranslateViewModel newInstance(LanguageDetectUseCase languageDetectUseCase,
      GetLanguageByCodeUseCase getLanguageByCodeUseCase,
      PreferenceFlagStore processAppSession, EventChannel eventChannel,
      DocumentTranslatedHolder translatedDocumentUseCase, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcherIntermediate, Context context, SharePreferenceProvider sharePreference,
      RemoteConfigRepository remoteConfigController, FileProviderLoader saveDecryptedPdfFileUseCase) {
    // Calls the constructor directly, usable without Dagger when all eleven values are at hand.
    return new FileTranslateViewModel(languageDetectUseCase, getLanguageByCodeUseCase, processAppSession, eventChannel, translatedDocumentUseCase, ioDispatcher, mainDispatcherIntermediate, context, sharePreference, remoteConfigController, saveDecryptedPdfFileUseCase);
  }
}
