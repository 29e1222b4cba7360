/*
 * Supplies GetTextFromCloudFirebaseBitmapUseCase objects built on a
 * TextTransferImageProviderRepository and a CoroutineDispatcher. The constructor only stores one
 * provider per dependency; get() asks each provider once, repository first, and passes the results
 * to newInstance, which callers may also use directly to skip the providers.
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
public final class GetTextFromCloudFirebaseBitmapUseCase_Factory implements Factory<GetTextFromCloudFirebaseBitmapUseCase> {
  /**
   * Holds the source of the repository; the factory does not keep the returned repository, so each
   * get() may receive a different one depending on the binding.
   */
  private final Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetTextFromCloudFirebaseBitmapUseCase_Factory(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.textTransferImageProviderRepositoryProvider = textTransferImageProviderRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTextFromCloudFirebaseBitmapUseCase get() {
    return newInstance(textTransferImageProviderRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTextFromCloudFirebaseBitmapUseCase_Factory create(
      Provider<TextTransferImageProviderRepository> textTransferImageProviderRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTextFromCloudFirebaseBitmapUseCase_Factory(textTransferImageProviderRepositoryProvider, ioDispatcherProvider);
  }

  public static GetTextFromCloudFirebaseBitmapUseCase newInstance(
      TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
    // Creates the object with exactly the two given values, in the constructor's order of
    // repository then dispatcher.
    return new GetTextFromCloudFirebaseBitmapUseCase(textTransferImageProviderRepository, ioDispatcher);
  }
}
