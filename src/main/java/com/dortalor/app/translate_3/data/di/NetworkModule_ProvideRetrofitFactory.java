/*
 * Builds the Retrofit qualified ApiRequest from Moshi, the OkHttpClient under
 * OkHttpGoogleTranslateQualifier and the base URL under BaseUrlTranslateQualifier, through
 * NetworkModule.provideRetrofit. The GoogleTranslateService factory takes this instance, while the
 * ApiAiRequest Retrofit feeds TranslateApiService.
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
    "com.dortalor.app.translate_3.data.di.ApiRequest",
    "com.dortalor.app.translate_3.data.di.OkHttpGoogleTranslateQualifier",
    "com.dortalor.app.translate_3.data.di.BaseUrlTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Uses the same base URL binding as the AI Retrofit; only the client qualifier separates the
  // two.
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is stored between calls; each get() resolves all three providers and asks the module
    // again.
    return provideRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  // Throws NullPointerException if the module returns a null Retrofit.
  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(moshi, okHttpClient, baseUrl));
  }
}
