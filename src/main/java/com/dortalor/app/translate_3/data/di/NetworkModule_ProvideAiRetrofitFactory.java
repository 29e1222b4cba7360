/*
 * Builds the Retrofit qualified ApiAiRequest from Moshi, the AI-translate OkHttpClient and the
 * base URL bound under BaseUrlTranslateQualifier. get() resolves the three providers and passes
 * them through the static helper to NetworkModule.provideAiRetrofit, which must not return null.
 */
package com.dortalor.app.translate_3.data.di;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.data.di.ApiAiRequest",
    "com.dortalor.app.translate_3.data.di.OkHttpAiTranslateQualifier",
    "com.dortalor.app.translate_3.data.di.BaseUrlTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Both this factory and the ApiRequest Retrofit factory list BaseUrlTranslateQualifier, so both
  // draw their base URL from one binding while taking differently qualified OkHttpClients.
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideAiRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit; sharing one instance depends on the component holding this
    // factory.
    return provideAiRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideAiRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideAiRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  // Static path for callers with the arguments already in hand; how Moshi, client and URL are
  // combined is left to the module.
  public static Retrofit provideAiRetrofit(Moshi moshi, OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiRetrofit(moshi, okHttpClient, baseUrl));
  }
}
