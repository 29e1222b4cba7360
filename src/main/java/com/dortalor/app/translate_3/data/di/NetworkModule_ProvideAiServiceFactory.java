/*
 * Provides TranslateApiService by passing the ApiAiRequest Retrofit to
 * NetworkModule.provideAiService. It holds one Retrofit provider, resolves it inside get(), and
 * the static helper throws if the module yields null.
 */
package com.dortalor.app.translate_3.data.di;

import retrofit2.Retrofit;
import com.dortalor.app.translate_3.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Requires the Retrofit bound under ApiAiRequest; the one under ApiRequest feeds GoogleTranslateService
 * instead.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.data.di.ApiAiRequest")
@DaggerGenerated
public final class NetworkModule_ProvideAiServiceFactory implements Factory<TranslateApiService> {
  /**
   * Provider for the ApiAiRequest Retrofit, set once when create() or the constructor runs and
   * never replaced.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslateApiService get() {
    // Asks the Retrofit provider on every call; no instance is kept here.
    return provideAiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAiServiceFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already resolved; a null service throws
   * NullPointerException.
   */
  public static TranslateApiService provideAiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiService(retrofit));
  }
}
