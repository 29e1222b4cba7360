package com.dortalor.sdk.ik_sdk.startup

import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.withContext

/**
 * Initializes the Mobile Ads SDK once: if the CMP status flag is already set it only logs,
 * otherwise it sets the flag and initializes Mobile Ads with the app context.
 */
internal class CmpInitTask(private val owner: SdkInitializer2) {

    companion object {
        private fun describeCmpInitStart(): String = "cmp init sdk start request =true"
    }

    suspend fun run() {
        val cmpInit =
            withContext(Dispatchers.IO) {
                ReadBooleanPref("key_cmp_status", false).run()
            }
        // A missing flag reads as false, so on the first run the task goes on to initialize.
        if (cmpInit) {
            owner.showLogSdk(
                "initializeMobileAdsSdk",
                { describeCmpInitStart() }
            )
            return
        }
        // The flag is stored before Mobile Ads is initialized. Later runs only log, even if
        // appContext was null and initialize was skipped.
        withContext(Dispatchers.IO) {
            WriteBooleanPref("key_cmp_status", true).run()
        }
        withContext(Dispatchers.IO) {
            appContext?.let { MobileAds.initialize(it) }
        }
    }
}
