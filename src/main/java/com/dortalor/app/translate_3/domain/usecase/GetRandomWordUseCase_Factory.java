/*
 * Builds GetRandomWordUseCase objects from a GetWordsRepository and a CoroutineDispatcher. Both
 * providers are stored at construction and queried only in get(), which passes the pair to
 * newInstance in a fixed order: repository first, dispatcher second.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.repository.GetWordsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names AppDispatcher, meaning one of the injected dependencies is
 * requested under that qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class GetRandomWordUseCase_Factory implements Factory<GetRandomWordUseCase> {
  private final Provider<GetWordsRepository> getWordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetRandomWordUseCase_Factory(Provider<GetWordsRepository> getWordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getWordsRepositoryProvider = getWordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetRandomWordUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is always asked
    // before the dispatcher provider; if the first throws, the second is never called.
    return newInstance(getWordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetRandomWordUseCase_Factory create(
      Provider<GetWordsRepository> getWordsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetRandomWordUseCase_Factory(getWordsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetRandomWordUseCase newInstance(GetWordsRepository getWordsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetRandomWordUseCase(getWordsRepository, ioDispatcher);
  }
}
