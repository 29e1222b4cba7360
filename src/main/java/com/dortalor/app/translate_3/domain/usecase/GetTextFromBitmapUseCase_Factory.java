/*
 * Builds GetTextFromBitmapUseCase objects, each holding a TextTransferImageProviderRepository and
 * a CoroutineDispatcher taken from the stored providers at the moment get() runs. Nothing is
 * cached between calls, so every get() returns a distinct use case.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextFromBitmapUseCase_Factory implements Factory<GetTextFromBitmapUseCase> {
  private final Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider;

  /**
   * Supplies the dispatcher handed to the use case; the factory itself never runs anything on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetTextFromBitmapUseCase_Factory(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextFromBitmapUseCase get() {
    // If the repository provider throws, the dispatcher provider is not consulted, because Java
    // evaluates these arguments from left to right.
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextFromBitmapUseCase_Factory create(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextFromBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Plain constructor call with no checks; null arguments are passed on to the use case unchanged.
   */
  public static GetTextFromBitmapUseCase newInstance(
      TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextFromBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
