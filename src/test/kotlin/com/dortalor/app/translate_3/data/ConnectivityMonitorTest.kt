package com.dortalor.app.translate_3.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor_Factory
import dagger.internal.Provider
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connectivity monitor as its Hilt factory builds it, over Robolectric's ConnectivityManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityMonitorTest {

    @Test
    fun reportsTheCurrentStateThenChangesAndUnregistersWhenDone() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val monitor = ConnectivityManagerNetworkMonitor_Factory.create(Provider { context }).get()
        // The active network reaches the internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        val seen = mutableListOf<Boolean>()
        val job = launch { monitor.isOnline.take(3).toList(seen) }
        while (shadowOf(manager).networkCallbacks.isEmpty()) yield()
        val callback = shadowOf(manager).networkCallbacks.single()
        callback.onLost(manager.activeNetwork!!)
        callback.onAvailable(manager.activeNetwork!!)
        job.join()

        assertEquals(listOf(true, false, true), seen)
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
    }

    @Test
    fun staysOnlineWhileAnotherNetworkRemains() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val monitor = ConnectivityManagerNetworkMonitor_Factory.create(Provider { context }).get()
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)

        val seen = mutableListOf<Boolean>()
        val job = launch { monitor.isOnline.take(4).toList(seen) }
        while (shadowOf(manager).networkCallbacks.isEmpty()) yield()
        val callback = shadowOf(manager).networkCallbacks.single()
        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        callback.onLost(wifi)
        job.join()

        // No capabilities were set for the active network, so the first report is offline.
        assertEquals(listOf(false, true, true, true), seen)
    }
}
