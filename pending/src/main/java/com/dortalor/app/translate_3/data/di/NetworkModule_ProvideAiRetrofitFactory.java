package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.coroutinecall.r0;
import com.dortalor.android.datasourceadapter.h10.z;
import com.dortalor.android.datasourceadapter.yr.x;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound under ApiAiRequest but reads its base URL from BaseUrlTranslateQualifier, the same string
 * the Google Translate Retrofit uses; only the client qualifier differs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dortalor.app.translate_3.data.di.ApiAiRequest",
    "com.dortalor.app.translate_3.data.di.OkHttpAiTranslateQualifier",
    "com.dortalor.app.translate_3.data.di.BaseUrlTranslateQualifier"
})
@DaggerGenerated
public final class NetworkModule_ProvideAiRetrofitFactory implements Factory<r0> {
  private final Provider<x> moshiProvider;

  private final Provider<z> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideAiRetrofitFactory(Provider<x> moshiProvider,
      Provider<z> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public r0 get() {
    // Each call builds a new r0; sharing one instance depends on the component holding this
    // factory.
    return provideAiRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideAiRetrofitFactory create(Provider<x> moshiProvider,
      Provider<z> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideAiRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static r0 provideAiRetrofit(x moshi, z okHttpClient, String baseUrl) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAiRetrofit(moshi, okHttpClient, baseUrl));
  }
}
