/*
 * Turns network reachability into a Flow of booleans built with callbackFlow, so each collector
 * runs the block and gets its own registration. The callback for networks with internet capability
 * is registered first. Then the current active network is checked and sent, and awaitClose keeps
 * the registration until collection stops. Without a ConnectivityManager the flow sends false once
 * and completes.
 */
package com.dortalor.app.translate_3.data.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.dortalor.android.datasourceadapter.network.NetworkAvailabilityCallback
import com.dortalor.android.datasourceadapter.network.NetworkEvents
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConnectivityManagerNetworkMonitor(
    private val context: Context
) : NetworkEvents {
    val isOnline: Flow<Boolean> = callbackFlow {
        val connectivityManager = ContextCompat.getSystemService(
            context.applicationContext,
            ConnectivityManager::class.java
        )
        if (connectivityManager == null) {
            trySend(false)
            close()
            // Closing before returning lets the block end without awaitClose; callbackFlow only
            // allows that once the channel is already closed.
            return@callbackFlow
        }

        // Tracks every available network, so losing one still reports online while another remains.
        val callback = NetworkAvailabilityCallback { trySend(it) }

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, callback)

        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // False when there is no active network or when its capabilities are unavailable.
        val isConnected =
            capabilities?.run { hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) } ?: false
        trySend(isConnected)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
