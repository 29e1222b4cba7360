package com.dortalor.sdk.ik_sdk.ad_load

import java.util.concurrent.atomic.AtomicBoolean

/** What the SDK learned from the install's attribution in this process. */
object AdjustState {
    /** Set once the install is attributed to a campaign network (while the meta flow is on). */
    @Volatile
    var campaignFlag = false

    /** The first non-blank tracker name the attribution gave. */
    @Volatile
    var trackerName = ""

    /** Set once the Adjust id has been handed to Firebase as the user id in this process. */
    @JvmField
    val userIdSet = AtomicBoolean(false)
}
