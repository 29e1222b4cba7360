package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

class LoadAdCoroutine(
    private val loader: AdMobLoader,
    private val timeoutMillis: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdRequest,
    private val callback: AppOpenLoadCallback,
) {
    /**
     * The load and its timeout handling are left to AdLoader2, with priority and placement passed
     * on unchanged.
     */
    suspend operator fun invoke() {
        AdLoader2.loadWithTimeout(loader, timeoutMillis, priority, adUnitId, placement)
    }
}
