/*
 * Connects the SDK to a bound service. On connect it stores the binder's proxy as the shared
 * SdkState listener, sends out the queued messages, caches the bdm value, registers an
 * IpcCallback, logs a connected event and loads the default mediation config. On disconnect it
 * logs the event and clears the listener and the bdm value.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dortalor.sdk.ik_sdk.ipc.ConnectInterface;
import com.dortalor.sdk.ik_sdk.ipc.ConnectProxy;
import com.dortalor.sdk.ik_sdk.ipc.IpcBinderAdapter;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;

import java.util.List;

public final class SdkServiceConnection implements ServiceConnection {
   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      try {
         SdkState instance = SdkState.INSTANCE;
         // Set first, because every later step reads the listener back from SdkState instead of
         // holding the binder.
         SdkState.setListener(IpcBinderAdapter.asInterface(binder));
         // Flush messages queued while the service was not connected.
         Iterable pending = kotlin.collections.a.K0(SdkState.getPendingData());
         // The queue is cleared before sending, and the loop walks pending rather than the live
         // collection.
         SdkState.getPendingData().clear();
         for (String message : (Iterable<String>) pending) {
            // Each send has its own try, so a failed message is dropped without stopping the rest.
            try {
               ConnectInterface listener = SdkState.getListener();
               if (listener != null) {
                  ((ConnectProxy) listener).sendEvent(message);
               }
            } catch (Throwable e) {
               kotlin.ResultKt.createFailure(e);
            }
         }
         ConnectInterface listener = SdkState.getListener();
         // Read after the flush; with no listener the cached value becomes null.
         SdkState.setBdmValue(listener != null ? ((ConnectProxy) listener).getBdmValue() : null);
         ConnectInterface callbackTarget = SdkState.getListener();
         if (callbackTarget != null) {
            IpcCallback callback = new IpcCallback();
            ((ConnectProxy) callbackTarget).registerCallback(callback);
         }
         Context context = SdkInitializer.getContext();
         // If the context is null, the appId text becomes the word null instead of failing.
         SdkState.dispatchLog(com.dortalor.android.datasourceadapter.l00.i.z("{\n                    \"type\":\"ikn_sdk_init_connected\",\n                    \"appId\":\""
                 + (context != null ? context.getPackageName() : null) + "\"\n                    }"));
         List adapters = MediationConfig.mediationAdapters;
         MediationConfig.loadDefaultConfig(SdkInitializer.getContext());
      } catch (Throwable e) {
         kotlin.ResultKt.createFailure(e);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      SdkState instance = SdkState.INSTANCE;
      Context context = SdkInitializer.getContext();
      SdkState.dispatchLog(com.dortalor.android.datasourceadapter.l00.i.z("{\n                    \"type\":\"ikn_sdk_init_disconnected\",\n                    \"appId\":\""
              + (context != null ? context.getPackageName() : null) + "\"\n                    }"));
      SdkState.setListener(null);
      SdkState.setBdmValue(null);
   }
}
