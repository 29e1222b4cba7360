/*
 * Supplies an unqualified Tagged value from NetworkModule.provideApiKeyFactory, which takes no
 * inputs.
 */
package com.dortalor.app.translate_3.data.di;

import com.dortalor.android.datasourceadapter.tagging.Tagged;
import com.dortalor.android.datasourceadapter.di.ApiKeyFactoryFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both annotations carry no value, so the binding has no scope and no qualifier, and each get()
 * asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiKeyFactoryFactory implements Factory<Tagged> {
  @Override
  public Tagged get() {
    return provideApiKeyFactory();
  }

  /**
   * Returns the shared instance from ApiKeyFactoryFactoryHolder; because the factory has no
   * fields, one instance serves every caller.
   */
  public static NetworkModule_ProvideApiKeyFactoryFactory create() {
    return ApiKeyFactoryFactoryHolder.apiKeyFactoryFactory;
  }

  public static Tagged provideApiKeyFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyFactory());
  }
}
