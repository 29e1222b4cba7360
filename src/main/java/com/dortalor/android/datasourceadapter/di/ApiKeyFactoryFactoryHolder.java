/*
 * Holds one shared provider factory for the NetworkModule API key factory, built once at class
 * load and never replaced.
 */
package com.dortalor.android.datasourceadapter.di;

import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyFactoryFactory;

public abstract class ApiKeyFactoryFactoryHolder {
  public static final NetworkModule_ProvideApiKeyFactoryFactory apiKeyFactoryFactory = new NetworkModule_ProvideApiKeyFactoryFactory();
}
