package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.sdk.ik_sdk.core.BaseAdNetworkAdapter

/** Logs the steps of a widget loader's load, as the format loaders' base logs its own. */
object AdLoadTracker {
    /** Logs that a load of [unitId] (unit priority [priority]) is about to be checked. */
    @JvmStatic
    fun trackLoadStart(loader: BaseAdNetworkAdapter, startTime: Long, priority: Int, unitId: String, scriptName: String) =
        loader.log("loadCoreAd pre $scriptName priority=$priority unit=$unitId at $startTime")

    /** Logs that the network's load request of [unitId] starts. */
    @JvmStatic
    fun trackLoadRequest(loader: BaseAdNetworkAdapter, startTime: Long, priority: Int, unitId: String, scriptName: String) =
        loader.log("loadCoreAd request $scriptName priority=$priority unit=$unitId after ${System.currentTimeMillis() - startTime}ms")
}
