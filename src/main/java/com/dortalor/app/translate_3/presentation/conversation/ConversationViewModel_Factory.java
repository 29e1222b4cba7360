/*
 * Builds ConversationViewModel instances from ten providers. create only stores the providers, and
 * get() pulls one value from each at call time and passes them by position to newInstance.
 * newInstance is the single place the constructor is called. The same argument order must
 * therefore hold in the constructor, create, get and newInstance.
 */
package com.dortalor.app.translate_3.presentation.conversation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetHistoryDiagnoseByIdUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata means the ViewModel binding is unscoped, so this factory caches nothing. The
 * qualifier list records that some inputs come through the ApplicationContext and AppDispatcher
 * qualifiers, so the Context is the application one and not an activity's.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  private final Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider;

  private final Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  // ioDispatcherProvider and mainDispatcherProvider share the CoroutineDispatcher type, and only
  // their position tells them apart. If the two were swapped in any of the argument lists, the
  // code would still compile and the ViewModel would get the wrong dispatcher for each role.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public ConversationViewModel_Factory(Provider<Context> contextProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpeechContract> ttsManagerProvider,
      Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.updateHistoryConversationUseCaseProvider = updateHistoryConversationUseCaseProvider;
    this.getHistoryDiagnoseByIdUseCaseProvider = getHistoryDiagnoseByIdUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Every provider is resolved on each call, so two get() calls produce two ViewModels, each
    // with freshly requested dependencies unless a binding is scoped.
    return newInstance(contextProvider.get(), googleTranslateUseCaseProvider.get(), sharePreferenceProvider.get(), savedStateHandleProvider.get(), ttsManagerProvider.get(), updateHistoryConversationUseCaseProvider.get(), getHistoryDiagnoseByIdUseCaseProvider.get(), remoteConfigControllerProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static ConversationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpeechContract> ttsManagerProvider,
      Provider<ConversationHistoryUseCase> updateHistoryConversationUseCaseProvider,
      Provider<GetHistoryDiagnoseByIdUseCase> getHistoryDiagnoseByIdUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Stores the providers without resolving them, so building the factory triggers no dependency
    // lookups.
    return new ConversationViewModel_Factory(contextProvider, googleTranslateUseCaseProvider, sharePreferenceProvider, savedStateHandleProvider, ttsManagerProvider, updateHistoryConversationUseCaseProvider, getHistoryDiagnoseByIdUseCaseProvider, remoteConfigControllerProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static ConversationViewModel newInstance(Context context,
      GoogleTranslateUseCase googleTranslateUseCase, SharePreferenceProvider sharePreferenceProvider,
      SavedStateHandle savedStateHandle, SpeechContract ttsManager,
      ConversationHistoryUseCase updateHistoryConversationUseCase,
      GetHistoryDiagnoseByIdUseCase getHistoryDiagnoseByIdUseCase,
      RemoteConfigRepository remoteConfigController, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Lets a caller that already holds every dependency build the ViewModel without going through
    // providers; get() uses it after resolving its providers.
    return new ConversationViewModel(context, googleTranslateUseCase, sharePreferenceProvider, savedStateHandle, ttsManager, updateHistoryConversationUseCase, getHistoryDiagnoseByIdUseCase, remoteConfigController, ioDispatcher, mainDispatcher);
  }
}
