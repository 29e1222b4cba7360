/*
 * Builds BillingHelperManagerImpl objects for a Dagger graph from a single dispatcher dependency.
 * The graph calls create() once with a provider, then get() each time it needs a manager. get()
 * pulls the dispatcher and hands it to newInstance(), which calls the constructor.
 */
package com.dortalor.app.translate_3.data.iap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The AppDispatcher qualifier is recorded here as metadata only; get() uses whatever dispatcher
 * the provider returns.
 */
@ScopeMetadata
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@DaggerGenerated
public final class BillingHelperManagerImpl_Factory implements Factory<BillingHelperManagerImpl> {
  /**
   * Stored without a null check, so a null provider fails only when get() first runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillingHelperManagerImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingHelperManagerImpl get() {
    // Each call builds a new manager; nothing is cached in this factory.
    return newInstance(ioDispatcherProvider.get());
  }

  public static BillingHelperManagerImpl_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillingHelperManagerImpl_Factory(ioDispatcherProvider);
  }

  public static BillingHelperManagerImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new BillingHelperManagerImpl(ioDispatcher);
  }
}
