/*
 * Creates GetSpeechToTextAuthTokenUseCase objects from a VoiceTranslateRepository and a
 * CoroutineDispatcher. Each dependency has its own provider, stored by the constructor and read
 * only when get() runs; the values then go to newInstance, which is also usable directly when both
 * are already available.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * AppDispatcher is listed as the qualifier in use, so at least one of the two dependencies is
 * resolved through that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class GetSpeechToTextAuthTokenUseCase_Factory implements Factory<GetSpeechToTextAuthTokenUseCase> {
  private final Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetSpeechToTextAuthTokenUseCase_Factory(
      Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.voiceTranslateRepositoryProvider = voiceTranslateRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetSpeechToTextAuthTokenUseCase get() {
    // Left-to-right evaluation fetches the repository before the dispatcher; an exception from
    // either provider leaves no use case built.
    return newInstance(voiceTranslateRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetSpeechToTextAuthTokenUseCase_Factory create(
      Provider<VoiceTranslateRepository> voiceTranslateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetSpeechToTextAuthTokenUseCase_Factory(voiceTranslateRepositoryProvider, ioDispatcherProvider);
  }

  public static GetSpeechToTextAuthTokenUseCase newInstance(
      VoiceTranslateRepository voiceTranslateRepository, CoroutineDispatcher ioDispatcher) {
    return new GetSpeechToTextAuthTokenUseCase(voiceTranslateRepository, ioDispatcher);
  }
}
