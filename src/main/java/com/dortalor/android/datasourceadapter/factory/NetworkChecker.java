/*
 * Reports whether there is an active network that has one of a few transports or the internet
 * capability. It accepts a ConnectivityManager that may be null.
 */
package com.dortalor.android.datasourceadapter.factory;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChecker {
   public final ConnectivityManager connectivityManager;

   public NetworkChecker(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   public final boolean isConnected() {
      boolean connected = false;
      ConnectivityManager manager = this.connectivityManager;
      // A null manager, no active network, or null capabilities each give false.
      if(manager != null) {
         Network activeNetwork = manager.getActiveNetwork();
         if(activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if(capabilities == null) {
               return false;
            }

            // Wi-Fi, cellular or VPN transport, or the internet capability.
            if(capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(4) || capabilities.hasCapability(12)) {
               // Any one of the four checks is enough. For example, a cellular network without the
               // internet capability still counts as connected.
               connected = true;
            }
         }
      }

      return connected;
   }
}
