/*
 * Implements NetworkEvents with an isOnline flow that is built once in the constructor from a
 * callback object, and that object is handed this instance so it can reach the context.
 */
package com.dortalor.app.translate_3.data.utils;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.network.NetworkEvents;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class ConnectivityManagerNetworkMonitor implements NetworkEvents {
   public final Context context;
   public final Flow isOnline;

   /**
    * Dagger reaches this constructor through
    * ConnectivityManagerNetworkMonitor_Factory.newInstance, which passes in the application
    * context.
    */
   @Inject
   public ConnectivityManagerNetworkMonitor(@ApplicationContext Context context) {
      super();
      this.context = context;
      // Emits the device's online state; -1 requests a conflated buffer.
      this.isOnline = kotlinx.coroutines.flow.d.c(kotlinx.coroutines.flow.d.d(
            new ConnectivityManagerNetworkMonitor$isOnline$1(this, null)), -1);
   }
}
