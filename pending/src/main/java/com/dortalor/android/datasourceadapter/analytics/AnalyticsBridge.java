/*
 * Adapts one AnalyticsDeferredProxy to three Firebase Crashlytics callback interfaces: deferred
 * analytics-provider delivery, event logging and breadcrumb-handler registration. No callback
 * keeps state of its own; each hands its arguments, with the stored proxy first, to a static
 * method on AnalyticsDeferredProxy.
 */
package com.dortalor.android.datasourceadapter.analytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Forwards analytics, breadcrumb and deferred-provider callbacks to the wrapped proxy.
 */
public final class AnalyticsBridge
  implements AnalyticsEventLogger, BreadcrumbSource, Deferred.DeferredHandler
{
  /**
   * Set once in the constructor and passed as the first argument to every forwarded call; it is
   * not null-checked here.
   */
  public final AnalyticsDeferredProxy proxy;

  public AnalyticsBridge(AnalyticsDeferredProxy paramAnalyticsDeferredProxy)
  {
    proxy = paramAnalyticsDeferredProxy;
  }
  
  @Override
  public void handle(Provider paramProvider)
  {
    AnalyticsDeferredProxy.a(proxy, paramProvider);
  }
  
  @Override
  public void logEvent(String paramString, Bundle paramBundle)
  {
    AnalyticsDeferredProxy.b(proxy, paramString, paramBundle);
  }
  
  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler paramBreadcrumbHandler)
  {
    AnalyticsDeferredProxy.c(proxy, paramBreadcrumbHandler);
  }
}
