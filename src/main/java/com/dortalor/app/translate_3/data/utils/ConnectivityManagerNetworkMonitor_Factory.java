/*
 * Dagger factory that builds ConnectivityManagerNetworkMonitor from a context provider; the empty
 * scope metadata marks it unscoped, so each get() returns a new monitor with its own isOnline
 * flow.
 */
package com.dortalor.app.translate_3.data.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityManagerNetworkMonitor_Factory implements Factory<ConnectivityManagerNetworkMonitor> {
  /**
   * Read on each get() rather than once at construction, so the context is taken only when a
   * monitor is actually built.
   */
  private final Provider<Context> contextProvider;

  public ConnectivityManagerNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManagerNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerNetworkMonitor_Factory(contextProvider);
  }

  public static ConnectivityManagerNetworkMonitor newInstance(Context context) {
    return new ConnectivityManagerNetworkMonitor(context);
  }
}
