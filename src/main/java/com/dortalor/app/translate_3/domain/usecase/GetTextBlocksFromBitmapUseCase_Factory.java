/*
 * Supplies GetTextBlocksFromBitmapUseCase objects that need a TextTransferImageProviderRepository
 * and a CoroutineDispatcher. The factory keeps one provider for each and defers both lookups to
 * get(), which forwards them to newInstance; create is a static wrapper around the constructor
 * with the same two providers in the same order.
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
public final class GetTextBlocksFromBitmapUseCase_Factory implements Factory<GetTextBlocksFromBitmapUseCase> {
  /**
   * Queried once per get() call; the repository it returns is passed straight to the use case
   * without being stored in the factory.
   */
  private final Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetTextBlocksFromBitmapUseCase_Factory(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextBlocksFromBitmapUseCase get() {
    // A new use case comes back on every call; the repository is requested first, then the
    // dispatcher, matching newInstance's parameter order.
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextBlocksFromBitmapUseCase_Factory create(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextBlocksFromBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  public static GetTextBlocksFromBitmapUseCase newInstance(
      TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextBlocksFromBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
