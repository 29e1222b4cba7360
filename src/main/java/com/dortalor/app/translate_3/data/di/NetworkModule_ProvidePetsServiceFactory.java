package com.dortalor.app.translate_3.data.di;

import retrofit2.Retrofit;
import com.dortalor.app.translate_3.data.remote.GoogleTranslateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Returns GoogleTranslateService built from the Retrofit bound under ApiRequest, not the ApiAiRequest
 * one used by TranslateApiService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dortalor.app.translate_3.data.di.ApiRequest")
@DaggerGenerated
public final class NetworkModule_ProvidePetsServiceFactory implements Factory<GoogleTranslateService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePetsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleTranslateService get() {
    // No instance is kept; every call asks the Retrofit provider and the module again.
    return providePetsService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePetsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePetsServiceFactory(retrofitProvider);
  }

  public static GoogleTranslateService providePetsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePetsService(retrofit));
  }
}
