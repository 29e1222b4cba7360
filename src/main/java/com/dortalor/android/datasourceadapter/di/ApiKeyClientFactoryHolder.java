/*
 * Holds one shared NetworkModule API-key-client provider factory, created once at class
 * initialization and reused by all readers.
 */
package com.dortalor.android.datasourceadapter.di;

import com.dortalor.app.translate_3.data.di.NetworkModule_ProvideApiKeyClientFactory;

public abstract class ApiKeyClientFactoryHolder {
  public static final NetworkModule_ProvideApiKeyClientFactory apiKeyClientFactory = new NetworkModule_ProvideApiKeyClientFactory();
}
