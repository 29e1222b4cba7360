/*
 * Creates GetHistoryDiagnoseByIdUseCase objects backed by a HistoryConversationRepository.
 * Construction only stores the provider; the repository is requested in get() and passed on
 * through newInstance, so the two static methods mirror the two paths: create wraps a provider,
 * newInstance takes a repository directly.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHistoryDiagnoseByIdUseCase_Factory implements Factory<GetHistoryDiagnoseByIdUseCase> {
  private final Provider<HistoryConversationRepository> historyConversationRepositoryProvider;

  public GetHistoryDiagnoseByIdUseCase_Factory(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    this.historyConversationRepositoryProvider = historyConversationRepositoryProvider;
  }

  @Override
  public GetHistoryDiagnoseByIdUseCase get() {
    // Every call yields a separate use case object, though several may share one repository if the
    // provider keeps returning the same instance.
    return newInstance(historyConversationRepositoryProvider.get());
  }

  public static GetHistoryDiagnoseByIdUseCase_Factory create(
      Provider<HistoryConversationRepository> historyConversationRepositoryProvider) {
    return new GetHistoryDiagnoseByIdUseCase_Factory(historyConversationRepositoryProvider);
  }

  public static GetHistoryDiagnoseByIdUseCase newInstance(
      HistoryConversationRepository historyConversationRepository) {
    return new GetHistoryDiagnoseByIdUseCase(historyConversationRepository);
  }
}
