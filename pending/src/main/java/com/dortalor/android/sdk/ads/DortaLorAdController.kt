/*
 * Sets up the ad SDK's shared state: it stores the app's data store, builds the cache and a data
 * source over it in AdsGlobals, then launches AdsGlobals.load in AdsGlobals.scope without waiting
 * for it to finish.
 */
package com.dortalor.android.sdk.ads

import android.app.Application
import com.dortalor.sdk.ads.AdsDataStoreHolder
import com.dortalor.sdk.ads.AdsGlobals
import g5.b_2
import h5.j_2
import i5.d_2
import i5.t_2
import i5.w_2
import kotlinx.coroutines.launch

object DortaLorAdController {
    /**
     * Initialize Ad Sdk
     */
    fun initialize(application: Application) {
        // If the native library fails to load, the error is swallowed and setup continues.
        runCatching {
            System.loadLibrary("ikanativelib")
        }
        with(AdsDataStoreHolder) {
            dataStore = application.adsDataStore
        }
        // Disk cache in the app's cache directory, backed by its own index database
        AdsGlobals.cache = w_2(
            application.cacheDir,
            t_2(),
            b_2(application.applicationContext, "exoplayer_internal.db", null, 1)
        )
        val factory = d_2()
        factory.a = AdsGlobals.requireCache()
        factory.e = j_2(application)
        AdsGlobals.dataSource = factory.createDataSource()
        AdsGlobals.scope.launch {
            AdsGlobals.load()
        }
    }
}
