/*
 * A base app widget provider that runs Hilt member injection once, on the first broadcast, before
 * the normal AppWidgetProvider dispatch. The volatile flag lets later calls skip the lock. The
 * lock makes sure only one thread gets the generated component from the context and injects this
 * object as a HomeWidgetProvider.
 */
package com.dortalor.android.datasourceadapter.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.dortalor.app.translate_3.presentation.HomeWidgetProvider;
import com.dortalor.app.translate_3.presentation.HomeWidgetProvider_GeneratedInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableWidgetProvider extends AppWidgetProvider {

  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive, so fields are set before onUpdate and the other
    // callbacks run.
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    if (injected) return;
    synchronized (injectedLock) {
      if(injected) return;
      HomeWidgetProvider_GeneratedInjector injector =
          (HomeWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
      injector.injectHomeWidgetProvider((HomeWidgetProvider) UnsafeCasts.unsafeCast(this));
      injected = true;
    }
  }
}
