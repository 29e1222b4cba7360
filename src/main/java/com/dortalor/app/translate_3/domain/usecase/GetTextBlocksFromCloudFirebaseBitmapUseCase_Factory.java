/*
 * Creates GetTextBlocksFromCloudFirebaseBitmapUseCase objects from a
 * TextTransferImageProviderRepository and a CoroutineDispatcher. Construction only records the two
 * providers; get() resolves both and passes them to newInstance, and newInstance can be called
 * directly when a caller already owns both values.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier is AppDispatcher, so the injector needs a binding under that qualifier
 * for this factory's dependencies to be satisfied.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory implements Factory<GetTextBlocksFromCloudFirebaseBitmapUseCase> {
  private final Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider;

  /**
   * Read only inside get(); the constructor accepts it without checks, so a null provider fails
   * there with a NullPointerException.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextBlocksFromCloudFirebaseBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory create(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Argument order matches the constructor, repository provider first and dispatcher provider
    // second; the two have different types, so swapping them would not compile.
    return new GetTextBlocksFromCloudFirebaseBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  public static GetTextBlocksFromCloudFirebaseBitmapUseCase newInstance(
      TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTextBlocksFromCloudFirebaseBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
