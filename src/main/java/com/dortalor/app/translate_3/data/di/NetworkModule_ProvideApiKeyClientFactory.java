/*
 * Supplies the String bound under ApiKeyQualifier by delegating to
 * NetworkModule.provideApiKeyClient, which takes no inputs.
 */
package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.di.ApiKeyClientFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.data.di.ApiKeyQualifier")
@DaggerGenerated
public final class NetworkModule_ProvideApiKeyClientFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApiKeyClient();
  }

  /**
   * Takes no arguments and returns the instance kept in ApiKeyClientFactoryHolder instead of
   * allocating a new factory.
   */
  public static NetworkModule_ProvideApiKeyClientFactory create() {
    return ApiKeyClientFactoryHolder.apiKeyClientFactory;
  }

  /**
   * Throws NullPointerException if the module returns null instead of a key.
   */
  public static String provideApiKeyClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyClient());
  }
}
